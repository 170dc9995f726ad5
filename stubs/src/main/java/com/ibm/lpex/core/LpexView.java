package com.ibm.lpex.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the LPEX editor (not served by any registry): a document view (text of a file).
 */
public class LpexView
{
	private String fileName;
	private String text = "";
	private LpexWindow window;
	private final Map<String, LpexAction> actions = new HashMap<>();

	public LpexView(String fileName, boolean update)
	{
		this.fileName = fileName;
		try
		{
			text = new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
		}
	}

	public void setWindow(LpexWindow window)
	{
		this.window = window;
		window.text.setText(text);
	}

	public void addLpexViewListener(LpexViewAdapter l)
	{
	}

	public void defineAction(String name, LpexAction action)
	{
		actions.put(name, action);
	}

	/** Commands: "save" writes the text back; "action NAME" runs a defined action. */
	public void doCommand(String command)
	{
		if (command.equals("save") && window != null)
			try
			{
				Files.write(Paths.get(fileName), window.text.getText().getBytes(StandardCharsets.UTF_8));
			}
			catch (IOException e)
			{
			}
		else if (command.startsWith("action ") && actions.containsKey(command.substring(7)))
			actions.get(command.substring(7)).doAction(this);
	}

	public void dispose()
	{
	}
}
