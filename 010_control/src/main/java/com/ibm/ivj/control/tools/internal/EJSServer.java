/*
 * Wraps an embedded EJServer: the constructor sets the server.root system property, startEJS
 * builds and starts one instance from a properties file, and shutdownEJS stops it. The static
 * start method only passes fixed arguments to EJServer.main and keeps no instance.
 */
package com.ibm.ivj.control.tools.internal;

import com.ibm.ejs.server.EJServer;
import com.ibm.ivj.control.util.WebControlDynamicPathFactory;

import java.io.FileInputStream;
import java.util.Properties;

public class EJSServer
{
	private final static String copyright = "Licensed Material - Property of IBM IBM(R) VisualAge(R) for Java(TM), Version 3.5 (C) Copyright IBM Corp. 2000 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private com.ibm.ejs.server.EJServer	server; // reference to the embedded server instance


	/*
	 * Constructor.
	 */
	public EJSServer( ) {
		super();
		// Set in the constructor, so it is already in place when startEJS later creates the
		// server.
		System.setProperty("server.root", WebControlDynamicPathFactory.getWebSphereFullPath());
	}

	public void shutdownEJS()
	{
		try
		{
			if (server != null)
				server.shutdown(5000);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	
	/*
	 * Runs the EJS server's main entry point with the given config file.
	 */
	public static String start(String websphereIniFile) {
		System.out.println("Starting EJS with config file: " + websphereIniFile);


		// Builds the command line -ORBPersIORPort 9000 -file websphereIniFile.
		String[] newargs = new String[4];
		newargs[0] = "-ORBPersIORPort"; 
		newargs[1] = "9000";
		newargs[2] = "-file";
		newargs[3] = websphereIniFile;
		
		try
		{
			com.ibm.ejs.server.EJServer.main(newargs);
		}
		catch (Exception e)
		{
			System.out.println("Exception: " + e.getMessage());
		}
		
		System.out.println("Started EJS");
		return null;
	}

	public void startEJS(String[] args) throws java.lang.Throwable {
		// Once a server exists, further calls do nothing.
		if (server != null)
			return;

		try
		{
			Properties props = new Properties();

			// args[1] must name a readable properties file.
			FileInputStream in = new FileInputStream(args[1]);
			try
			{
				props.load(in);
			}
			finally
			{
				in.close();
			}

			// create the instance of the server
			server = new com.ibm.ejs.server.EJServer(args,props);
			
			// clear the security manager
			System.setSecurityManager(null);
	
			// start everything
			if (server != null)
				server.start();
		}
		catch(Throwable t)
		{
			t.printStackTrace();
			// The caller still sees the failure, and server stays null if the constructor threw.
			throw t;
		}
	}
}
