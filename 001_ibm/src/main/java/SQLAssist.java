import com.ibm.sqlassist.SQLAssistFrame;
import com.ibm.sqlassist.SQLAssistPanel;
import com.ibm.sqlassist.common.ImageCanvas;

import java.applet.Applet;
import java.awt.Toolkit;
import java.net.URL;

/**
 * Wizard launcher that runs either as an applet (init) or stand-alone (main). Both paths fill one
 * SQLAssistPanel and open it in a frame only after all options are set.
 */
public class SQLAssist 
  extends Applet
{

  static final String  copyright
    = "Licensed Materials -- Property of Acme Ltd.\n" +
      "(c) Copyright Acme Ltd., 1999.\n" +
      "All Rights Reserved.\n" +
      "US Government Users Restricted Rights -\n" +
      "Use, duplication or disclosure restricted by\n" +
      "GSA ADP Schedule Contract with Acme Ltd.";

  public void init()
  {
    SQLAssistPanel  sap = new SQLAssistPanel();
    URL  u = getCodeBase();

    // The leading slash makes each name resolve against the root of the code base host, not the
    // code base directory.
    try
    {
      // Load images, using the applet's code base.
      sap.getOptions().setWelcomeImage(getImage(u, "/images/welcome.gif"));
      sap.getOptions().setLogonImage(getImage(u, "/images/logon.gif"));
      sap.getOptions().setFinishImage(getImage(u, "/images/finish.gif"));
    }
    catch (Exception e)
    {
      // Clear the images if loading fails.
      sap.getOptions().setWelcomeImage(null);
      // All three are cleared, even any that loaded before the failure.
      sap.getOptions().setLogonImage(null);
      sap.getOptions().setFinishImage(null);
    }

    //Pass the applet reference to the SQLAssistPanel.
    sap.getGui().setParentApplet(this);

    //Process the applet parameters.
    processParms(sap);

    //Display the wizard in a frame.
    new SQLAssistFrame(sap);
  }

  public static void main(String[] args)
  {
    SQLAssistPanel  sap = new SQLAssistPanel();

    // With a leading slash, getResource looks the path up from the classpath root, not from the
    // ImageCanvas package.
    try
    {
      // Load images as resources relative to the ImageCanvas class.
      sap.getOptions().setWelcomeImage(Toolkit.getDefaultToolkit().getImage(ImageCanvas.class.getResource("/images/welcome.gif")));
      sap.getOptions().setLogonImage(Toolkit.getDefaultToolkit().getImage(ImageCanvas.class.getResource("/images/logon.gif")));
      sap.getOptions().setFinishImage(Toolkit.getDefaultToolkit().getImage(ImageCanvas.class.getResource("/images/finish.gif")));
    }
    catch (Exception e)
    {
      // Clear the images if loading fails.
      sap.getOptions().setWelcomeImage(null);
      sap.getOptions().setLogonImage(null);
      sap.getOptions().setFinishImage(null);
    }

    //Parse the arguments and store values in the query object and options.
    String str1 = "";
    String str2 = "";
    String str = "";
    // Arguments take the form KEY=value, with case-insensitive keys. A later duplicate overwrites
    // an earlier one.
    for (int i = 0; i < args.length; i++)
    {
      str1 = "";
      str2 = "";
      String currArg = args[i];

      //Form a full args string to parse globally.
      str = str + currArg;

      //Parse the individual arg.
      int x = currArg.indexOf("=");
      // An argument with no "=" or starting with "=" leaves str1 empty, matches no key and is
      // ignored. "LOGIN=" sets an empty value.
      if (x > 0)
      {
        str1 = currArg.substring(0, x);
        if ((x + 1) <= currArg.length())
        {
          str2 = currArg.substring(x + 1);
        }
      }

      if (str1.equalsIgnoreCase("LOGIN"))
      {
        sap.getQuery().setLogin(str2);
      }
      else if (str1.equalsIgnoreCase("PASSWORD"))
      {
        sap.getQuery().setPassword(str2);
      }
      else if (str1.equalsIgnoreCase("SERVER"))
      {
        sap.getQuery().setServer(str2);
      }
      else if (str1.equalsIgnoreCase("DRIVER"))
      {
        sap.getQuery().setDriver(str2);
      }
      else if (str1.equalsIgnoreCase("SCHEMA"))
      {
        if (str2.equals(""))
        {
          //An empty schema means no schema.
          str2 = null;
        }
        sap.getQuery().setSchema(str2);
        if (sap.getQuery().getSchema() != null)
        {
          sap.getOptions().setSupportSchema(true);
        }
      }
    }

    // This is checked after the loop, so a real SCHEMA keeps precedence over the ";" marker in any
    // argument order. The match is anywhere in the joined arguments, so a bare "supportschema"
    // works too.
    if (str.toUpperCase().indexOf("SUPPORTSCHEMA") > -1)
    {
      sap.getOptions().setSupportSchema(true);
      if (sap.getQuery().getSchema() == null)
      {
        //Set a schema value to indicate schema is to be used.
        sap.getQuery().setSchema(";");
      }
    }

    //Display the wizard in a frame.
    new SQLAssistFrame(sap);
  }

  /**
   * getParameter gives null for an absent parameter, so only parameters that are present change
   * the query.
   */
  private void processParms(SQLAssistPanel sap)
  {
    if (getParameter("LOGIN") != null)
    {
      sap.getQuery().setLogin(getParameter("LOGIN"));
    }
    if (getParameter("PASSWORD") != null)
    {
      sap.getQuery().setPassword(getParameter("PASSWORD"));
    }
    if (getParameter("SERVER") != null)
    {
      sap.getQuery().setServer(getParameter("SERVER"));
    }
    if (getParameter("DRIVER") != null)
    {
      sap.getQuery().setDriver(getParameter("DRIVER"));
    }
    if (getParameter("SCHEMA") != null)
    {
      String str = getParameter("SCHEMA");
      if (str.equals(""))
      {
        //An empty schema means no schema.
        str = null;
      }
      sap.getQuery().setSchema(str);
      if (sap.getQuery().getSchema() != null)
      {
        sap.getOptions().setSupportSchema(true);
      }
    }
    // Presence alone turns schema support on, whatever the value, even an empty one.
    if (getParameter("SUPPORTSCHEMA") != null)
    {
      sap.getOptions().setSupportSchema(true);
      if (sap.getQuery().getSchema() == null)
      {
        //Set a schema value to indicate schema is to be used.
        sap.getQuery().setSchema(";");
      }
    }
  }
}
