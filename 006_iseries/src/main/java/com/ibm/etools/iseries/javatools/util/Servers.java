package com.ibm.etools.iseries.javatools.util;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.as400.access.JavaApplicationCall;
import com.ibm.etools.iseries.core.api.ISeriesConnection;
import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.javatools.ISeriesPluginConstants;
import com.ibm.etools.iseries.javatools.ifs.IFSJavaFilePlus;
import com.ibm.etools.iseries.javatools.preferences.LibrariesPage;
import com.ibm.etools.systems.files.importexport.files.Utilities;
import com.ibm.etools.systems.model.SystemConnection;

import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ListIterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Shell;

/**
 *
 * Helpers for working with the iSeries roots (servers, connections): 
 * retrieving the known servers, parsing selection strings of the form 
 * "CONNECTION:/directory1/..." and configuring remote Java calls.
 *
 */
public class Servers extends Utilities

{

  public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved."; //$NON-NLS-1$

/**
 * This purpose of this method is to retrieve all connections known to this host platform
 * <br>
 * @return ISeriesConnection[] array - of all connection objects
 */
public static ISeriesConnection[] getAllRSERoots()
  {
    return ISeriesConnection.getConnections();
  }
 
 
 /**
  * This purpose of this method is to retrieve the roots of all servers known to this host
  * platform: the servers listed in the preferences, or else all known connections.
  * <p>
  * @return File[] array
  */
public static File[] getAllServerRoots()
  {
    AS400 my400=null;
    Vector list = new Vector();
  
    IPreferenceStore store = ISeriesPlugin.getDefault().getPreferenceStore();

    // Servers, ids and passwords are separate whitespace-separated lists paired by position.
    // Pairing stops at the shortest list, so extra entries in the longer lists are ignored.
    StringTokenizer srvers=new StringTokenizer(store.getString("com.ibm.etools.iseries.javatools.servers")); //$NON-NLS-1$
    
    // no servers in the preferences: use all known connections
    if (srvers.countTokens()<=0)
      {
	          	  
		  com.ibm.etools.iseries.core.api.ISeriesConnection servers[]=ISeriesConnection.getConnections();
		  for (int i = 0; i < servers.length; i++) 
		   {				 
			  
				my400 = null;
				try {
					// If getting the toolbox object fails, no root is added for this connection.
					my400 = servers[i].getAS400ToolboxObject(getShell());
				} catch (Exception e) {error(e);}
			  
				if (my400 != null)
					list.add(new IFSJavaFile(my400,"/")); //$NON-NLS-1$
		   }         
      }
    else
      {
	    StringTokenizer ids=new StringTokenizer(store.getString("com.ibm.etools.iseries.javatools.ids")); //$NON-NLS-1$
	    StringTokenizer passwords=new StringTokenizer(store.getString("com.ibm.etools.iseries.javatools.pwds")); //$NON-NLS-1$
	    
	    while (srvers.hasMoreTokens() && ids.hasMoreTokens() && passwords.hasMoreTokens())
	      {
		    my400=new AS400(srvers.nextToken(),ids.nextToken(),passwords.nextToken());
		    list.add(new IFSJavaFile(my400,"/")); //$NON-NLS-1$
	      }
      }
 
    return (File[])list.toArray(new File[list.size()]);
  }



public static AS400 getAS400(ISeriesConnection conn)
{
   AS400 as400=null;
    
 		try {
 			as400 = conn.getAS400ToolboxObject(getShell());
 		} catch (Exception e){error(e);}
    
    return as400;
}


  public static com.ibm.as400.access.AS400 getAS400Clone(ISeriesConnection conn)

  {
  	
		com.ibm.as400.access.AS400 as400=null;  
		if (conn != null)
		{
			try {
				as400 = conn.getAS400ToolboxObject(getShell(),true);
			} catch (Exception e){error(e);}
		}
		
  		return as400;
  }

  
  /**
   *
   * Builds the string identifying a remote directory.
   *
   * @param selectedDirectory remote directory
   * @return String of the form "PROFILE.CONNECTION:/path"
   */
public static String getAsString(IFSJavaFilePlus selectedDirectory)
  {
    // For example, profile P, connection SYS and path \home\x give "P.SYS:/home/x". Backslashes
    // are turned into forward slashes.
    String s=selectedDirectory.getAS400Connection().getConnectionName() +":"+selectedDirectory.getPath();  //$NON-NLS-1$
    s=selectedDirectory.getAS400Connection().getProfileName()+'.'+s;	
    return s.replace('\\','/');	    
  }
  
  
/**
   * Method to check if the connection inputed is valid
   * @param name of connection
   * @return boolean holding the result of the check
   */
  public static boolean isConnectionValid(String name)
   {
   	 boolean ret=true;
   
    	 SystemConnection sc=parseForSystemConnection(name);    	
    	 // if this not a valid connection name, return false
       if (sc==null)
       	ret=false;
       	  
       return ret;
   }

  

  
  /**
   * This purpose of this method is to validate that the selected directory 
   * exists, showing a message if it doesn't.
   * <p>
   * @param name of directory
   * @return boolean holding the result of the check
   */
  public static boolean isDirectoryValid(String name, Shell shell)
   {
   	boolean ret=true;
   
    	SystemConnection sc=parseForSystemConnection(name);    	
    	// if this not a valid connection name, return false
      if (sc==null)
      	{
      		ret=false;
      		// The same message is shown for an unknown connection and for a path that cannot be
      		// resolved.
      		ISeriesPlugin.displayMessage(shell,"IJTG0002",true);  //$NON-NLS-1$    	
      	}
    else
     {
        IFSJavaFile f=parseForIFSJavaFile(name);       
        // directory doesn't exist     
        if (f==null)
        {
        	 ret=false;
    	     ISeriesPlugin.displayMessage(shell,"IJTG0002",true);  //$NON-NLS-1$        	
        }
        else
          // isn't a directory     
          if (!f.isDirectory())
   	       {
    	         ret=false;
                 ISeriesPlugin.displayMessage(shell,"IJTG0003",false); //$NON-NLS-1$
   	       }  

     }
       	  
    return ret;
  }
	  
  /**
   * This purpose of this method is to manage changes to the library list.
   * "section" is an object accommodating both
   * a dialog setting, or a launch configuration
  */
  public static void modifyLibraryList(AS400 as400, Object section, String suffix)
  {
    String[] libs=(String[])null;
    if (section instanceof IDialogSettings)
        {
	        libs=((IDialogSettings) section).getArray("com.ibm.etools.iseries.javatools.lib_list"+suffix); //$NON-NLS-1$
        }
    else
        {
        	try{
        	    // Reading from a launch configuration ignores the suffix, and a CoreException
        	    // leaves libs null, so no library changes are made.
        	    java.util.List libList=((ILaunchConfiguration)section).getAttribute("com.ibm.etools.iseries.javatools.lib_list", new ArrayList()); //$NON-NLS-1$
        	    ListIterator libListIterator=libList.listIterator();
        	    libs=new String[libList.size()];
        	    int ii=0;
        	    while (libListIterator.hasNext())
        	    	{
        	    		libs[ii++]=(String) libListIterator.next();
        	    	}        	    
        	}
        	catch (CoreException e){}
        }

    CommandCall c=new CommandCall(as400);
    if (libs!=(String[])null && libs.length>0)
    {
      for (int i=0;i<libs.length;i++)
	    {
	      // An entry that contains the CURLIB marker names the current library as the text before
	      // the marker. It is added to the list and then made current. Failures on any entry are
	      // ignored, so the remaining entries are still processed.
	      if (libs[i].indexOf(LibrariesPage.CURLIB)!=-1)
	        {
	          // curlib
	          try
	            {              
	              String libN=libs[i].substring(0,libs[i].indexOf(LibrariesPage.CURLIB));
	              c.run("ADDLIBLE LIB("+libN+")"); //$NON-NLS-2$ //$NON-NLS-1$
	              c.run("CHGCURLIB CURLIB("+libN+")"); //$NON-NLS-2$ //$NON-NLS-1$
	            }
	          catch (Exception e) {}
	        }
	      else
	        {
	          try
	            {
	              c.run("ADDLIBLE LIB("+libs[i]+")"); //$NON-NLS-1$ //$NON_NLS-2$
	            }
	          catch (Exception e) {}
	        }
	    }
    }
  }
	  
  /**
   * This purpose of this method is to parse an iSeries connection off an incoming
   * value of the form "CONNECTION:/directory1/..."
   * <p>
   * @param sel is the string to be parsed
   * @return AS400 cloned object for the connection
  */
public static com.ibm.as400.access.AS400 parseForAS400Clone(String sel)
  {
  	// The text must contain ':'. If it does not, indexOf returns -1 and substring throws.
  	ISeriesConnection c=ISeriesConnection.getConnection(sel.substring(0,sel.indexOf(":"))); //$NON-NLS-1$
  	return getAS400Clone(c);
  }


  /**
   * This purpose of this method is to parse an iSeries connection
   * off an incoming value of the form "CONNECTION:/directory1/..."
   * <p>
   * @param sel is the string to be parsed
   * @return ISeriesConnection named in the string
   */
public static ISeriesConnection parseForAS400Connection(String sel)
  {
    return ISeriesConnection.getConnection(sel.substring(0, sel.indexOf(":"))); //$NON-NLS-1$
  }


  /**
  * This purpose of this method is to parse an iSeries file off an 
  * incoming value of the form "CONNECTION:/directory1/..."
  * <p>
  * @param sel is the string to be parsed
  * @return IFSJavaFile on the iSeries
  */
public static IFSJavaFile parseForIFSJavaFile(String sel)
  {
    IFSJavaFile f=null;
    // If the connection's toolbox object cannot be obtained, the result is null.
    AS400 c=getAS400(parseForAS400Connection(sel));
    if (c!=null)
      {
	    String path=parseForPath(sel);
	
	    f=new IFSJavaFile(c,path);
            
      }

   return f;
  }

  /**
   * This purpose of this method is to parse the connection name from an incoming
   * value of the form "CONNECTION:/directory1/..."
   * <p>
   * @param sel is the string to be parsed
   * @return String value of the connection inputed
   */
public static String parseForConnectionName(String sel)
	{
       String connection=sel;
       // Text without ':' is returned whole as the connection name.
       if (sel.indexOf(":")>=0)//$NON-NLS-1$	  		
       	  connection=sel.substring(0,sel.indexOf(":"));//$NON-NLS-1$	  
       return connection;
	}
	
  
  /**
   * This purpose of this method is to configure a remote 
   * call on the remote iSeries system from the 
   * ILaunchConfiguration or dialog settings.  
   * <p>
   * @param jCall AS400 JavaApplicationCall object of the remote connection being used.
   * @param as400 AS400 system remote object will be created on and run against.
   * @param section is dialog settings or ILaunchConfiguration
   * @param argumentsSC will override whatever was set in IDialogSettings
   * @param classpathSC base classpath, extended by any classpath variable values	 
   * @param suffix appended to the keys of the attributes
   * @see JavaApplicationCall
   */
public static void configureRemoteCall(JavaApplicationCall jCall, AS400 as400, Object section, String argumentsSC, String classpathSC, String suffix)
			throws PropertyVetoException 
{
	    
    int sel;
    try
        {
        	if (section instanceof IDialogSettings)
        	    sel=((IDialogSettings) section).getInt("com.ibm.etools.iseries.javatools.run_interpret"+suffix); //$NON-NLS-1$
        	else
        	   sel=((ILaunchConfiguration) section).getAttribute("com.ibm.etools.iseries.javatools.run_interpret", -1); //$NON-NLS-1$
        
	        // The index must be above 0 to take effect, so entry 0 and the -1 default leave the
	        // call's own setting in place. A stored value that is not a number is ignored.
	        if (sel>0) jCall.setInterpret(ISeriesPluginConstants.intItems[sel]);
        }
    catch (NumberFormatException e){}
    catch (org.eclipse.core.runtime.CoreException e){}
  
    
    try
        {
        	if (section instanceof IDialogSettings)
        	    sel=((IDialogSettings) section).getInt("com.ibm.etools.iseries.javatools.run_opt"+suffix); //$NON-NLS-1$
        	else
        	   sel=((ILaunchConfiguration) section).getAttribute("com.ibm.etools.iseries.javatools.run_opt", -1); //$NON-NLS-1$
        	
            if (sel>0) jCall.setOptimization(ISeriesPluginConstants.optItems[sel]);
        }
    catch (NumberFormatException e){}
    catch (org.eclipse.core.runtime.CoreException e){}
  
    
    try
        {
    	    if (section instanceof IDialogSettings)
        	    sel=((IDialogSettings) section).getInt("com.ibm.etools.iseries.javatools.run_sec"+suffix); //$NON-NLS-1$
        	else
        	   sel=((ILaunchConfiguration) section).getAttribute("com.ibm.etools.iseries.javatools.run_sec", -1); //$NON-NLS-1$
    	    
            if (sel>0) jCall.setSecurityCheckLevel(ISeriesPluginConstants.secItems[sel]);
        }
    catch (NumberFormatException e){}
    catch (org.eclipse.core.runtime.CoreException e){}
  
    // name, if specified will override taking the index.  this is needed
    // in launch configuration type
    try
        {
	        // In a launch configuration, a non-blank name stored under the suffixed key takes
	        // priority, and sel is then set to -1 so the index is skipped. In dialog settings, a
	        // value that is not a number is read as a literal name in the NumberFormatException
	        // handler.
	        String[] ss=new String[1];        
    	    String selS;
    	    if (section instanceof IDialogSettings)   
    	      sel=((IDialogSettings) section).getInt("com.ibm.etools.iseries.javatools.job_name"+suffix); //$NON-NLS-1$
        	else
        	{
        	   selS=((ILaunchConfiguration) section).getAttribute("com.ibm.etools.iseries.javatools.job_name"+suffix, ""); //$NON-NLS-1$ //$NON-NLS-2$
        	   if (selS!=(String)null && selS.trim().length()>0)
        	   	  {
        	   	  	jCall.setJobName(selS);
        	   	  	sel=-1;
        	   	  }
        	   else
        	      sel=((ILaunchConfiguration) section).getAttribute("com.ibm.etools.iseries.javatools.job_name", -1); //$NON-NLS-1$
        	}
    	        	
            if (sel>0)                 
               
               {
                 jCall.setJobName(ISeriesPluginConstants.optionItems[sel]);
               }
        }
    catch (NumberFormatException e)
       {
       	 if (section instanceof IDialogSettings)
       	 {
       	 	String selS=((IDialogSettings) section).get("com.ibm.etools.iseries.javatools.job_name"+suffix); //$NON-NLS-1$
    	    if (selS!=(String)null && selS.trim().length()>0)
    	       jCall.setJobName(selS);  // else, use default
       	 }
       }
    catch (org.eclipse.core.runtime.CoreException e){}
  
    try
        {
    	   String[] saa=new String[1];       
    	   String selS;
    	   if (section instanceof IDialogSettings)
    	      sel=((IDialogSettings) section).getInt("com.ibm.etools.iseries.javatools.run_options"+suffix); //$NON-NLS-1$
    	   else
    	   {
    	   	selS=((ILaunchConfiguration) section).getAttribute("com.ibm.etools.iseries.javatools.run_options"+suffix, ""); //$NON-NLS-1$ //$NON-NLS-2$
    	   	if (selS!=(String)null && selS.trim().length()>0)   
    	   		{
    	   		   // tokenize it
    	   		   int i=0;
    	   		   // Options are split on whitespace, so an option with embedded blanks cannot be
    	   		   // kept as one option.
    	   		   StringTokenizer st=new StringTokenizer(selS);
    	   		   String sa[]=new String[st.countTokens()];
    	   		   while (st.hasMoreTokens())
    	   		     sa[i++]=st.nextToken();       
    	   		   jCall.setOptions(sa);
    	   		   sel=-1;
    	   		}
    	   	else
    	   	 sel=((ILaunchConfiguration) section).getAttribute("com.ibm.etools.iseries.javatools.run_options", -1); //$NON-NLS-1$
    	   }
           // Unlike the other index settings, this check also accepts index 0.
           if (sel>=0)
                {
                   saa[0]=ISeriesPluginConstants.optionItems[sel]; 
                   jCall.setOptions(saa);  
                }
        }
    catch (NumberFormatException e)
      {
       	if (section instanceof IDialogSettings)
       	{
       		String selS=((IDialogSettings) section).get("com.ibm.etools.iseries.javatools.run_options"+suffix); //$NON-NLS-1$
       		if (selS!=(String)null && selS.trim().length()>0)
    	       	{    		   
    		       int i=0;
    		       StringTokenizer st=new StringTokenizer(selS);
    		       String sa[]=new String[st.countTokens()];
    		       while (st.hasMoreTokens())
    		         sa[i++]=st.nextToken();       
    		       jCall.setOptions(sa);
    	       	}    	
       	}
      }
    catch (org.eclipse.core.runtime.CoreException e){}
	           
  
    // run arguments
    // prompted arguments override the stored ones
  
    String parms=null;
    // For dialog settings, non-empty prompted arguments replace the stored ones. For launch
    // configurations, argumentsSC is not used, and an empty argumentsSC is required to be
    // non-null.
    if (section instanceof IDialogSettings)
        parms=(argumentsSC.length()>0?argumentsSC:((IDialogSettings) section).get("com.ibm.etools.iseries.javatools.run_args"+suffix)); //$NON-NLS-1$
    else
        try
            {
        	    parms=((ILaunchConfiguration) section).getAttribute("com.ibm.etools.iseries.javatools.run_args", "");   //$NON-NLS-1$ //$NON-NLS-2$
            }
        catch (org.eclipse.core.runtime.CoreException e){}
    
    if (parms!=(String)null && parms.length()>0)
        {       
	  	   // A reserved character stands in for each doubled quote ("") inside a quoted section,
	  	   // so the tokenizer does not end the quote there; it is turned back into a plain quote
	  	   // once the token is built. The substitution is skipped when the input already contains
	  	   // this character, because the two could not then be told apart.
	  	   char resChar=0xfefe;
	       char quoteChar='"';   
	       boolean didReplace=false;
	       boolean inQuote=false;
	       StringReader sr=(StringReader)null;
	       String orig=parms;
	       StringBuffer sb=new StringBuffer();
         // if our little token is not there, we're safe to do this, remove any quotes of quotes in quotes
         if (parms.indexOf(resChar)<0)
         {
	       	  didReplace=true;
	          for (int i=0;i<parms.length();i++)
		        {
		      	    char c=parms.charAt(i);
		          	if (inQuote)
		          	{
		               // Inside quotes, a pair of quote characters collapses to one reserved
		               // character and the second quote is skipped; any other quote closes the
		               // quoted section. For example, "a""b" becomes "a", reserved, b", and the
		               // argument later reads a"b.
		               if (c==quoteChar && i+1<parms.length() && parms.charAt(i+1)==quoteChar)
		       	          {
		           	          sb.append(resChar);
		           	          i++; 	          
		       	          }
		               else
		                 {
		                   if (c==quoteChar) inQuote=false;
		                   sb.append(c);
		                 }
		           	}
		           else
		           	 {
		           	   // Outside quotes, only a quote character opens a quoted section; every
		           	   // other character is copied unchanged.
		           	   inQuote=(c==quoteChar);	
		           	   sb.append(c);
		           	 }
		        }
	       
	       
	         parms=sb.toString();
         }
       
	         // now, parse the arguments and interpret.
	         sr=new StringReader(parms);
	         // Number parsing is disabled so that numeric arguments such as 007 or 1e3 come back
	         // as words with their text intact, not as doubles. Characters 33 to 255 are word
	         // characters, so only blanks and control characters separate tokens.
	         StreamTokenizer n=new StreamTokenizer(sr) { public void parseNumbers() { } };
	         n.wordChars(33,255);
	         n.quoteChar('"');    	
	         
	         int size=0;
	         // There is room for at most 1000 arguments; a longer argument string overruns this
	         // array.
	         String[] nMax=new String[1000];
	           
	         Debug.out("Argument String="+orig+"["+sr.toString()+"]"); //$NON-NLS-1$ //$NON-NLS-2$
	         
	         try
		        {		        	
		        	// The raw text is tracked next to the tokenizer so the code can tell whether a
		        	// quoted token touches the text before or after it. For example, abc"d e"
		        	// becomes the single argument abcd e, not two arguments.
		        	String nam=parms;
		        	boolean append=false;
		        	while (n.nextToken()!=-1)
		              {
		       	         if (n.ttype==StreamTokenizer.TT_WORD)		       	  		   	          
		       	          {		       	          	 		       	          	 
	           	             // When the previous quoted token ended directly against this word
	           	             // with no blank between them, the word is glued onto the previous
	           	             // argument instead of starting a new one.
	           	             if (append)
	           	             	{
	           	             	  size--;	           	             	  
	           	             	  String s=nMax[size];
	           	             	  nMax[size]=s+n.sval;
	           	             	}
	           	             else
	           	               nMax[size]=n.sval;
	           	             append=false;
		       	          }
		                 else		          
		           	      if (n.ttype=='"')		          
		            	    {
		            		  // The position of the next quote in the remaining raw text locates
		            		  // the start of this quoted token. A blank or the start of the text
		            		  // before the quote means a new argument; anything else means the
		            		  // token continues the previous argument.
		            		  int j=nam.indexOf('"');
		            		  
		            		  // this token is the first character or is preceded
		            		  // by a blank.
		            		  if (j==0 || nam.charAt(j-1)<=' ')
		            		  	{
		            		  		if (append)
		            		  			{
   	           	             				size--;
   	           	             				String s=nMax[size]; 
   	           	             				nMax[size]=s+n.sval;
		            		  			}
								else
									nMax[size]=n.sval;
		            		    }
		            		    else
		            		    	{
		            		    		// Nothing has been stored yet at size 0, so there is no
		            		    		// previous argument to append to.
		            		    		if (size==0 || nam.charAt(j-1)<=' ')
		            		    			{
		            		    				nMax[size]=n.sval;		            		    				
		            		    			}
		           		    				else
		           		    	    		{
		           		    				 size--;
	           	             				 String s=nMax[size]; 
	           	             				 nMax[size]=s+n.sval;
		           		    				}
		            		    	}		            		    

	             			  append=false;
		        			  // This skips past the closing quote. If a non-blank character
		        			  // follows it, append is set so the next token joins this argument.
		        			  if (j+1<nam.length())
		        			  	{
		        			  	  nam=nam.substring(j+1);
		        			  	  j=nam.indexOf('"');       			  	  
		        			  	  
		        			  	  if (j>=0 && j+1<nam.length())
		        			  	    {
		        			  	      nam=nam.substring(j+1);
		        			  	      append=nam.charAt(0)>' ';
		        			  	    }
		        			      else
		        			  	    nam="";		        			  	  //$NON-NLS-1$
		        			  	}
		        			  else
		        			  nam="";   //$NON-NLS-1$
		            	}
		                else
		       	         nMax[size]=n.toString();
		                
		                // now, let's go through and replace out odd characters		             
		                String temps=nMax[size];
		                StringBuffer tempsb=new StringBuffer();
		                for (int i=0;i<temps.length();i++)
		                 {		                 	
		                 	char c=temps.charAt(i);		                 		                
		                 	// Single quotes are doubled, and reserved characters are turned back
		                 	// into double quotes only when the substitution pass actually ran.
		                 	if (c=='\'')
		                 	  tempsb.append('\'');
		                 	else
		                 	  if (didReplace && c==resChar)
		                 	    c=quoteChar;
	                 	  		                 	
	                 	    tempsb.append(c);
		                 }       		                 
			  	        Debug.out("arg["+size+"]="+nMax[size]+"->"+tempsb.toString()+".  n.sval=["+n.sval+"], and nam=["+nam+"]");        //$NON-NLS-1$
			  	      
			  	        // single quotes are doubled and escaped double quotes are restored
			  	        nMax[size]=tempsb.toString();
			  	        // Each token that is not merged leaves size pointing past the last
			  	        // argument; merging steps size back first, so merged arguments are counted
			  	        // once.
			  	        size++;
		            }
		        	
		         Debug.out("Number of arguments="+size);		        	 //$NON-NLS-1$
		        	
			  	 // Parameters are only set when at least one argument was parsed, so an argument
			  	 // string made only of blanks leaves the call's parameters unchanged.
			  	 if (size>0) 
			  	  {
			  		 String[] nArray=new String[size];
			  		 System.arraycopy(nMax,0,nArray,0,size);
			  	  	 jCall.setParameters(nArray);
			  	  }
		        }
	        catch (IOException e)
		        {    		      
		        }
           
        }
    
    // The library list is changed through the same as400 object before the call runs, which lets
    // the remote job see these libraries.
    modifyLibraryList(as400, section, suffix);
    
    // also, stick in the classpath if necessary
    
    String temp=classpathSC;	       	
    
    String names[]=(String[])null;
    String values[]=(String[])null;
    
    if (section instanceof IDialogSettings)
    	{
		    names=((IDialogSettings) section).getArray("com.ibm.etools.iseries.javatools.classpath_variables"+suffix); //$NON-NLS-1$
		    values= ((IDialogSettings) section).getArray("com.ibm.etools.iseries.javatools.classpath_values"+suffix); //$NON-NLS-1$
    	}
    else
    	{
    		try
	    	{
	    		java.util.List namesL=((ILaunchConfiguration)section).getAttribute("com.ibm.etools.iseries.javatools.classpath_variables", new ArrayList()); //$NON-NLS-1$
	    		java.util.List valuesL=((ILaunchConfiguration)section).getAttribute("com.ibm.etools.iseries.javatools.classpath_values", new ArrayList()); //$NON-NLS-1$

        	    ListIterator namesLI=namesL.listIterator();
        	    ListIterator valuesLI=valuesL.listIterator();
        	    
        	    names=new String[namesL.size()];
        	    values=new String[valuesL.size()];

        	    int ii=0;
	    		// Names and values are paired by position; a values list shorter than the names
	    		// list throws here, and that exception is not caught.
	    		while (namesLI.hasNext())
	    		  {
	    		  	names[ii]=(String)namesLI.next();
	    		  	values[ii++]=(String)valuesLI.next();
	    		  }
	    	}catch (CoreException e){names=values=(String[])null;}
    	
    	}
    
    if (names!=(String[])null && names.length>0)
    {
      // environment variables
      for (int i=0;i<names.length;i++)
       {                          
	  	  // A variable named classpath, in any letter case, is appended to the classpath with ':'
	  	  // as the separator. Every other name is removed and then added again on the server, so a
	  	  // variable that already exists gets the new value. Errors from either command are
	  	  // ignored.
	  	  if (names[i].compareToIgnoreCase("classpath")==0) //$NON-NLS-1$
	  	  	temp=temp+":"+values[i];//$NON-NLS-1$	  		  	  	   
	  	  else 	                  
                  {
		    try
		      {
                        CommandCall c=new CommandCall(as400); 
 	                c.run("RMVENVVAR ENVVAR("+names[i]+")");	//$NON_NLS-2$ //$NON_NLS-1$
	                c.run("ADDENVVAR ENVVAR("+names[i]+") VALUE("+quoteCL(values[i])+")"); //$NON_NLS-3$ //$NON_NLS-2$ //$NON_NLS-1$
		      }	    
		    catch (Exception e) {}
                  }	  	
       }	  	
    }
    
    
    jCall.setClassPath(temp);
    
    if (section instanceof IDialogSettings)
	{
	    names=((IDialogSettings) section).getArray("com.ibm.etools.iseries.javatools.properties_names"+suffix); //$NON-NLS-1$
	    values= ((IDialogSettings) section).getArray("com.ibm.etools.iseries.javatools.properties_values"+suffix); //$NON-NLS-1$
	}
    else
	{
		try
    	{
    		java.util.List namesL=((ILaunchConfiguration)section).getAttribute("com.ibm.etools.iseries.javatools.properties_names", new ArrayList()); //$NON-NLS-1$
    		java.util.List valuesL=((ILaunchConfiguration)section).getAttribute("com.ibm.etools.iseries.javatools.properties_values", new ArrayList()); //$NON-NLS-1$

    	    ListIterator namesLI=namesL.listIterator();
    	    ListIterator valuesLI=valuesL.listIterator();
    	    
    	    names=new String[namesL.size()];
    	    values=new String[valuesL.size()];
    	    
    	    int ii=0;
    		while (namesLI.hasNext())
    		  {
    		  	names[ii]=(String)namesLI.next();
    		  	values[ii++]=(String)valuesLI.next();
    		  }
    	    
    	    
    	}catch (CoreException e){names=values=(String[])null;}
    }
    if (names!=(String[])null && names.length>0)
       {
	     // properties
         Properties p=jCall.getProperties();
         if (p==(Properties)null)
     	   p=new Properties();
	         
         // Names and values are wrapped in single quotes; an empty value is stored as an empty
         // string without quotes.
         for (int i=0;i<names.length;i++)
	      	p.setProperty("'"+names[i]+"'",(values[i].length()>0?"'"+values[i]+"'":""));  //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$	 
         jCall.setProperties(p);           
       }
    
    //  jCall has been modified	         
  }


public static void configureRemoteCall(JavaApplicationCall jCall, AS400 as400, Object section, String argumentsSC, String classpathSC, String suffix, String localhostName, String jdwpPort)
throws PropertyVetoException 
{
  // Configure the RUN parameters
  configureRemoteCall(jCall, as400, section, argumentsSC,classpathSC, suffix);
  // Tell the iSeries we need a debugger
 String jdwpPropertyName="'os400.xrun.option'"; //$NON-NLS-1$
 // Debugging needs the interpreter, so this replaces any interpret setting chosen in the run
 // configuration.
 jCall.setInterpret("*YES"); //$NON-NLS-1$
  // Get the properties
  Properties p=jCall.getProperties();
  
  String currentPropertyName = null;
  String uppercaseName;
  
  boolean jdwpFound = false;
  
  // Unchain a possibly previous jdwp property
  if (p!=null)
  {
	  // Any earlier debug option property is removed before the new one is added; the check
	  // ignores letter case and also matches names wrapped in quotes. Only the first match is
	  // removed.
	  Enumeration propertyNames = p.propertyNames();
	  while ( propertyNames.hasMoreElements() )
	  {
		  currentPropertyName = (String )propertyNames.nextElement();
		  uppercaseName = currentPropertyName.toUpperCase();
		  if ( uppercaseName.indexOf( "OS400.XRUN.OPTION") >= 0) //$NON-NLS-1$
		  {
			  jdwpFound = true;
			  break;
		  }
	  }
	  if (jdwpFound)
	  {
		  // We found a jdwp property - supress it
		  p.remove(currentPropertyName);
	         
	  }
  }
  else
  {
	  p = new Properties();
  }  			  
  
  // p has been modified ( or created )  	
  String jdwpProperty = "'jdwp:transport=dt_socket,server=n,"; //$NON-NLS-1$
  // The remote JVM always starts suspended, so it waits for the local debugger to attach.
  boolean needSuspend = true;	
  if ( needSuspend )
  {
	  jdwpProperty = jdwpProperty + "suspend=y,"; //$NON-NLS-1$
  }
  else
  {
	  jdwpProperty = jdwpProperty + "suspend=n,"; //$NON-NLS-1$
  }
	
  // With server=n, the remote JVM connects back to localhostName:jdwpPort, so the debugger has to
  // be listening there first. For example, host ws1 and port 9000 give address=ws1:9000.
  jdwpProperty = jdwpProperty + "address=" + localhostName + ":" + jdwpPort +"'"; //$NON-NLS-1$ //$NON-NLS-2$

  // Add the property
  p.setProperty(jdwpPropertyName, jdwpProperty );
  // Set the properties
  jCall.setProperties(p);

 // jCall has been modified	         
}

/** Wraps a value in single quotes for a CL command, doubling any single quotes inside it. */
private static String quoteCL(String s)
{
	StringBuffer sb=new StringBuffer("'"); //$NON-NLS-1$
	for (int i=0;i<s.length();i++)
	{
		char ch=s.charAt(i);
		if (ch=='\'') sb.append('\'');
		sb.append(ch);
	}
	return sb.append('\'').toString();
}

/** Gets the jdwp port number coming by the launch configuration.
 *@param configuration the launch configuration.
 *@return a jdwp port number.
 */
public static String getJDWPPort(ILaunchConfiguration configuration)
{
	String jdwpPort = "";  //$NON-NLS-1$
	try
	{
		jdwpPort = configuration.getAttribute("com.ibm.etools.iseries.javatools.debug_jdwp_port", "9000");	 //$NON-NLS-1$ //$NON-NLS-2$
	}
	catch (CoreException e)
	{
	}
	boolean needSearchPort = true;
	try
	{
		needSearchPort = configuration.getAttribute("com.ibm.etools.iseries.javatools.debug_jdwp_auto_search_port", true);	 //$NON-NLS-1$ //$NON-NLS-2$
	}
	catch (CoreException e)
	{
	}
	if (needSearchPort)
	{
			// The stored port must be a number, or parseInt throws NumberFormatException. The
			// search starts at that port, which defaults to 9000.
			int foundPort = searchPort(Integer.parseInt(jdwpPort));
			jdwpPort = (new Integer(foundPort)).toString();		
	}
	return jdwpPort;
}

/** Searches a free port number
 *@param initPort port number to start the search
 *@return a jdwp port number.
 */
public static int searchPort(int initPort)
{
 	ServerSocket serversocket = null;
 	int portFound = initPort;
 	int l = 0;
 	int PORT_SEARCH_TIMES = 1500;
 	// This checks at most 1501 ports, from initPort up to initPort+1500. If none is free, it
 	// returns initPort+1501 without checking it. A port found free here can still be taken by
 	// another process before the debugger binds to it.
 	while (l <= PORT_SEARCH_TIMES)
 	{
	 	try
	    {
	       serversocket = new ServerSocket(portFound);  
	       serversocket.close();
	 	}
	    catch (Exception e)
	    {
	   		portFound++;
	       	l++;
	       	continue;
	    }
 		break;
 	}
 	return portFound;
}

/**
 * Output the contents of an array of strings
 */
public static String stringArrayOut(String name, String s[])
{
	int i = s.length;
	int count=0;
	String ret = name + ":(" + i + ")" ; //$NON-NLS-4$ //$NON-NLS-1$
	// For example, name "a" with {"x","y"} gives a:(2) followed by one line for each element, each
	// indented and in double quotes.
	while(i-- > 0)
	    ret+=("\n  \"" + s[count++] + "\"");			  //$NON-NLS-1$ //$NON-NLS-2$
	return ret;
}
  
}
