package com.ibm.ivj.db.ibeans;

import com.ibm.db.CallableStatementMetaData;
import com.ibm.db.DatabaseConnection;
import com.ibm.db.StatementMetaData;
import com.ibm.ivj.db.uibeans.SpecsLocator;
import com.ibm.uvm.abt.edit.codeGeneration.CgClassDescription;
import com.ibm.uvm.abt.edit.codeGeneration.CgGenerationException;
import com.ibm.uvm.abt.edit.codeGeneration.CgMethodDescription;
import com.ibm.webrunner.util.SelectionSorter;

import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.List;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Static helpers shared by the database dialogs: layout constraints, message formatting, error
 * dialogs, fetching specs through a SpecsLocator, and method code generation.
 */
public class CommonUtil
{

	/* Save/Restore data */
	public static final String dataVer = "/*V2.0";
	/**
	 * Markers around saved SQL Assist data. dataEnd closes the block comment that dataVer opens,
	 * so the pair must stay matched.
	 */
	public static final String dataStart = "**start of SQL Assist data**";
	public static final String dataEnd = "**end of SQL Assist data**/";
	/**
	 * The {1} and {2} markers bracket user code, and the text must match exactly for those regions
	 * to be found.
	 */
	public static final String userCodeStart1 = "// user code begin {1}";
	public static final String userCodeEnd1 = "// user code end {1}";
	public static final String userCodeStart2 = "// user code begin {2}";
	public static final String userCodeEnd2 = "// user code end {2}";
	public static final String connectSpecClassName = "com.ibm.db.DatabaseConnection";
	public static final String logonSpecClassName = "com.ibm.db.base.DatabaseLogonSpec";
	public static final String querySpecClassName = "com.ibm.db.StatementMetaData";
	public static final String spSpecClassName = "com.ibm.db.CallableStatementMetaData";
	public static final String modifySpecClassName = "com.ibm.db.SQLStatementMetaData";
	public static final String dbAccessClassName = "com.ibm.ivj.db.uibeans.DatabaseAccess";
	private final static String copyright = "Licensed Materials -- Property of Example Vendor\n" + "(c) Copyright Example Vendor Inc., 1998, 1999";
	/* JDBC drivers supported */
	public static final String[] driverName =
		{
			"COM.ibm.db2.jdbc.app.DB2Driver",
			"COM.ibm.db2.jdbc.net.DB2Driver",
			"sun.jdbc.odbc.JdbcOdbcDriver",
			"oracle.jdbc.driver.OracleDriver",
			"com.sybase.jdbc.SybDriver" };
	public CommonUtil()
	{
		super();
	}
	/**
	 * Fills only grid position, span and weights. Fields not set here, such as anchor, fill and
	 * insets, keep whatever values con already holds.
	 */
	public static void buildCons(GridBagConstraints con, int x, int y, int w, int h, int wx, int wy)
	{
		con.gridx = x;
		con.gridy = y;
		con.gridwidth = w;
		con.gridheight = h;
		con.weightx = wx;
		con.weighty = wy;
	}
	/**
	 * args is changed in place: each null element becomes an empty string, so MessageFormat shows
	 * nothing instead of the text "null". A null args array throws NullPointerException.
	 */
	public static String formatMsg(String keyText, Object[] args)
	{
		/* Test for null */
		for (int i = 0; i < args.length; i++)
			if (args[i] == null)
				args[i] = "";

		return MessageFormat.format(keyText, args);
	}
	/**
	 * Returns everything before the last dot, for example "a.b.C.m" gives "a.b.C". Null and empty
	 * input come back unchanged, but a non-empty name with no dot makes substring throw, because
	 * lastIndexOf returns -1.
	 */
	public static String getClassName(String bNClassName)
	{
		if (bNClassName == null || bNClassName.equals(""))
			return bNClassName;
		return bNClassName.substring(0, bNClassName.lastIndexOf("."));
	}
	public static Frame getFrameForComponent(Component c)
	{
		/* Allow null */
		if (c == null)
			return null;
		/* Return if the component is a frame */
		else if (c instanceof java.awt.Frame)
			return (java.awt.Frame) c;
		/* Else get the parent */
		else
			return getFrameForComponent(c.getParent());
	}
	/**
	 * Returns the naming context of the factory class and provider URL (either may be empty, then
	 * the defaults apply). A failure is shown to the user and gives null.
	 */
	public static Context getInitialContext(String factory, String providerURL, Component parent)
	{
		Hashtable env = new Hashtable();
		if (factory != null && !factory.equals(""))
			env.put(Context.INITIAL_CONTEXT_FACTORY, factory);
		if (providerURL != null && !providerURL.equals(""))
			env.put(Context.PROVIDER_URL, providerURL);
		try
		{
			return new InitialContext(env);
		} catch (NamingException except)
		{
			handleException(except, parent);
			return null;
		}
	}
	public static String getMessage(String key)
	{
		return IBMIVJDBDialog.getText(key);
	}
	/**
	 * Returns everything after the last dot, for example "a.b.C.m" gives "m". A name with no dot
	 * comes back whole, because lastIndexOf returns -1 and -1 + 1 = 0.
	 */
	public static String getMethodName(String bNClassName)
	{
		if (bNClassName == null || bNClassName.equals(""))
			return bNClassName;
		return bNClassName.substring(bNClassName.lastIndexOf(".") + 1);
	}
	/**
	 * Prints the stack trace to stdout, then shows a modal error dialog titled "msgTitle - msg".
	 * An exception with no message falls back to the generic system-error text.
	 */
	public static void handleException(String msgTitle, Throwable except, Component parent)
	{
		except.printStackTrace(System.out);

		String msg = except.getMessage();
		if (msg == null || msg.equals(""))
			msg = IBMIVJDBDialog.getText(IBMIVJDBDialog.exceptSys);

		// With no parent, the dialog gets its own fresh Frame as owner.
		if (parent == null)
			new ErrorMessageDialog(msgTitle + " - " + msg);
		else
			new ErrorMessageDialog(msgTitle + " - " + msg, parent);
	}
	public static void handleException(Throwable except, Component parent)
	{
		except.printStackTrace(System.out);

		String msg = except.getMessage();
		if (msg == null || msg.equals(""))
			msg = IBMIVJDBDialog.getText(IBMIVJDBDialog.exceptSys);

		if (parent == null)
			new ErrorMessageDialog(msg);
		else
			new ErrorMessageDialog(msg, parent);
	}
	/**
	 * Always returns null on failure, after the error has been shown to the user. Each failure
	 * kind gets its own message, naming the bundle and method where they are known. bGen is not
	 * used here.
	 */
	public static DatabaseConnection invokeConnectionMethod(SpecsLocator sLoc, Button bGen, Component parent)
	{
		DatabaseConnection connSpec = null;

		/* Invoke the connection */
		try
		{
			/* Get the connect spec */
			connSpec = sLoc.getConnectSpec();

		} catch (ClassNotFoundException except)
		{
			/* Alert the class not found message */
			String msg = getMessage(IBMIVJDBDialog.noDBAClassException);
			handleException(msg, except, parent);
			return connSpec;

		} catch (NoClassDefFoundError except)
		{
			/* Alert the class not found message */
			String msg = getMessage(IBMIVJDBDialog.noDBAClassException);
			msg += ": " + sLoc.getConnectBundleName();
			handleException(msg, except, parent);
			return connSpec;

		} catch (NoSuchMethodException except)
		{
			/* Alert the no connection method message */
			String msg = getMessage(IBMIVJDBDialog.noConnectionException);
			msg += ": " + sLoc.getConnectBundleName() + "." + sLoc.getConnectName() + "()";
			handleException(msg, except, parent);
			return connSpec;

		} catch (InvocationTargetException except)
		{
			/* Alert exception in the invocation */
			String msg =
				getMessage(IBMIVJDBDialog.exceptSys) + " " + getMessage(IBMIVJDBDialog.invokeConnectionError) + ": ";
			msg += sLoc.getConnectBundleName() + "." + sLoc.getConnectName() + "()";

			/* Dump the exception */
			handleException(msg, except.getTargetException(), parent);
			return connSpec;

		} catch (Throwable except)
		{
			/* Handle all other exceptions */
			handleException(except, parent);
			return connSpec;
		}

		return connSpec;
	}
	/**
	 * Same contract as invokeConnectionMethod. Only an InvocationTargetException re-enables bGen,
	 * and bGenAndExecute is never touched.
	 */
	public static StatementMetaData invokeQueryMethod(SpecsLocator sLoc, Button bGen, Button bGenAndExecute, Component parent)
	{
		StatementMetaData sqlSpec = null;

		/* Invoke the query method */
		try
		{
			/* Get the query spec */
			sqlSpec = sLoc.getSqlSpec();

		} catch (ClassNotFoundException except)
		{
			/* Alert the class not found message */
			String msg = getMessage(IBMIVJDBDialog.noDBAClassException);
			handleException(msg, except, parent);
			return sqlSpec;

		} catch (NoClassDefFoundError except)
		{
			/* Alert the class not found message */
			String msg = getMessage(IBMIVJDBDialog.noDBAClassException);
			msg += ": " + sLoc.getSqlBundleName();
			handleException(msg, except, parent);
			return sqlSpec;

		} catch (InvocationTargetException except)
		{
			/* Alert exception in the invocation */
			String msg =
				getMessage(IBMIVJDBDialog.exceptSys) + " " + getMessage(IBMIVJDBDialog.invokeSqlError) + ": ";
			msg += sLoc.getSqlBundleName() + "." + sLoc.getSqlName() + "()";

			/* Dump the exception */
			handleException(msg, except.getTargetException(), parent);

			/* Enable the generate button */
			if (bGen != null)
				bGen.setEnabled(true);

			return sqlSpec;

		} catch (NoSuchMethodException except)
		{
			/* Alert the no query method message */
			String msg = getMessage(IBMIVJDBDialog.noSQLException);
			msg += ": " + sLoc.getSqlBundleName() + "." + sLoc.getSqlName() + "()";
			handleException(msg, except, parent);
			return sqlSpec;

		} catch (Throwable except)
		{
			/* Handle all other exceptions */
			handleException(except, parent);
			return sqlSpec;
		}

		return sqlSpec;
	}
	/**
	 * Mirrors invokeQueryMethod, but fetches the callable spec. Messages name the SQL bundle and
	 * method from sLoc.
	 */
	public static CallableStatementMetaData invokeSPMethod(SpecsLocator sLoc, Button bGen, Button bGenAndExecute, Component parent)
	{
		CallableStatementMetaData spSpec = null;

		/* Invoke the stored procedure method */
		try
		{
			/* Get the callable spec */
			spSpec = sLoc.getCallableSpec();
		} catch (ClassNotFoundException except)
		{
			/* Alert the class not found message */
			String msg = getMessage(IBMIVJDBDialog.noDBAClassException);
			handleException(msg, except, parent);
			return spSpec;
		} catch (NoClassDefFoundError except)
		{
			/* Alert the class not found message */
			String msg = getMessage(IBMIVJDBDialog.noDBAClassException);
			msg += ": " + sLoc.getSqlBundleName();
			handleException(msg, except, parent);
			return spSpec;
		} catch (InvocationTargetException except)
		{
			/* Alert exception in the invocation */
			String msg =
				getMessage(IBMIVJDBDialog.exceptSys) + " " + getMessage(IBMIVJDBDialog.invokeSPError) + ": ";
			msg += sLoc.getSqlBundleName() + "." + sLoc.getSqlName() + "()";

			/* Dump the exception */
			handleException(msg, except.getTargetException(), parent);

			/* Enable the generate button */
			if (bGen != null)
				bGen.setEnabled(true);

			return spSpec;

		} catch (NoSuchMethodException except)
		{
			/* Alert the no query method message */
			String msg = getMessage(IBMIVJDBDialog.noSQLException);
			msg += ": " + sLoc.getSqlBundleName() + "." + sLoc.getSqlName() + "()";
			handleException(msg, except, parent);
			return spSpec;

		} catch (Throwable except)
		{
			/* Handle all other exceptions */
			handleException(except, parent);
			return spSpec;
		}

		return spSpec;
	}
	/**
	 * Generates a public static method on methodClass with the given body and return type. Every
	 * generated method declares Throwable, and one returning a connection spec also declares
	 * DataException.
	 */
	public static void methodCodeGen(
		String returnType,
		String methodClass,
		String methodName,
		String methodBody,
		Component parent)
	{
		try
		{
			CgClassDescription classDesc = new CgClassDescription(Class.forName(methodClass));

			/* Set the method attributes */
			CgMethodDescription methodDesc =
				new CgMethodDescription(methodName, Class.forName(returnType));

			/* Set the method modifiers */
			methodDesc.setModifiers(java.lang.reflect.Modifier.PUBLIC | java.lang.reflect.Modifier.STATIC);

			/* Set the method body */
			methodDesc.setMethodBody(methodBody);

			/* Add the exception */
			if (returnType.equals(connectSpecClassName))
			{
				Class classCodeGed = null;
				try
				{
					classCodeGed = Class.forName("com.ibm.db.DataException");
				} catch (ClassNotFoundException except)
				{
					/* Alert the class not found message */
					throw new NoClassDefFoundError(except.getMessage());
				}
				methodDesc.addException(classCodeGed);
			}

			Class classCodeGed = null;
			try
			{
				classCodeGed = Class.forName("java.lang.Throwable");
			} catch (ClassNotFoundException except)
			{
				/* Alert the class not found message */
				throw new NoClassDefFoundError(except.getMessage());
			}
			methodDesc.addException(classCodeGed);

			/* Add to the class */
			classDesc.addMethod(methodDesc);

			/* Show the hourglass while generating */
			parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			classDesc.generate();
			parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		} catch (ClassNotFoundException except)
		{
			/* Alert the class not found message */
			String msg = getMessage(IBMIVJDBDialog.exceptMethodGen);
			handleException(msg, except, parent);
			parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		} catch (CgGenerationException except)
		{

			/* Alert the exception message */
			String msg = getMessage(IBMIVJDBDialog.exceptCodeGen);
			handleException(msg, except, parent);

			/* Dump the messages */
			String[] errs = except.getErrors();
			// Prints the detailed generator errors to stdout, because the dialog shows only the
			// summary message.
			for (int i = 0; i < errs.length; i++)
				System.out.println("  " + errs[i]);

			/* Turn off the hourglass */
			parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return;
		}

	}
	/**
	 * Only the first item equal to sel is selected and scrolled into view. If nothing matches, the
	 * current selection is left unchanged.
	 */
	public static void selectListItem(List c, String sel)
	{
		int len = c.getItemCount();
		String lab = null;
		for (int i = 0; i < len; i++) {
			lab = c.getItem(i);
			if (lab.equals(sel)) {
				c.select(i);
				c.makeVisible(i);
				break;
			}
		}
	}
	/**
	 * Re-adding the items loses the current list selection, so selection has to happen after
	 * sorting, as selectSavedItem does.
	 */
	public static void sortListItems(List c)
	{
		SelectionSorter s = new SelectionSorter();
		String[] mList = null;
		// get the number of items in the list
		int len = c.getItemCount();
		if (len >  0) {  // if list is not empty
			mList = c.getItems();
			// sort the array
			s.sort(mList);

			// remove all the items and add in sorted order
			c.removeAll();
			for (int j = 0; j < mList.length; j++) {
				c.add(mList[j]);
			}
		}
	}
	public static Canvas spacer(int x, int y)
	{
		Canvas canvas = new Canvas();
		canvas.setSize(x, y);
		return canvas;
	}
	public static Color vajColor()
	{
		return new Color(0xA0, 0xA0, 0xA4);
	}
	public static Color vajColor1()
	{
		return new Color(0xA0, 0xA0, 0xA4);
	}
}
