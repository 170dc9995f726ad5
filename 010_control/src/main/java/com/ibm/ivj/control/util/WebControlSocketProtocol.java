package com.ibm.ivj.control.util;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The class controls the protocol of the messages that are exchanged 
 * between the WTE Control Center and its Web interface.  This class
 * contains methods for convenience and they all can be directly called 
 * with the class name.
 */
public class WebControlSocketProtocol {
	private final static String copyright = "(c) Copyright IBM Corporation 2000.";
	/* The messages are separated by the '&' token.  To include a
	 * '&' token in displayed text, we need to replace it
	 * with two '&' tokens when we send it and then parse
	 * it out again at the receiving side. */
	public static final char MSG_SEPARATOR_TOKEN = '&'; 
	
	/**
	 * Checks whether the socket port is in use or not and returns the 
	 * result.  It always closes the port if it is opened.
	 * @param portNum int
	 * @return boolean
	 */
	public static boolean isPortInUse(int portNum) {
		ServerSocket serverSock = null;
        // Starts as true so that any failure to bind, whether an IOException or a
        // SecurityException, reports the port as in use. Only a successful bind clears it.
        boolean isInUse = true;
        
        try {    
        	serverSock = new ServerSocket(portNum); 
        	isInUse = false;
		} catch (IOException ioExc) {
			Tracer.trace(WebControlSocketProtocol.class, "Warning: The port number " + portNum 
								+ " is in use.\n\t" + ioExc.toString());
    	} catch (SecurityException secExc) {
    		Tracer.trace(WebControlSocketProtocol.class, "Warning: The port number " + portNum 
    							+ " is in use.\n\t" + secExc.toString());    		
    	} finally {
    		// If the socket has been opened, close it   		
    		if (serverSock != null) {
    			// The probe socket is always released so the caller can bind the port afterwards.
    			// A failed close is only traced and does not change the result.
    			try {
    				serverSock.close();
    			} catch (IOException ioEx2) {
    				Tracer.trace(WebControlSocketProtocol.class, "Warning: " 
    									+ "Cannot close the socket " + portNum + ioEx2.toString());
    			}
    		}    		
    	}
    	    	
    	return isInUse;
    }
	
	
	/**
	 * Testing method.
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {

		Vector messages = parseReceivedString("fljjad");
		System.out.println("The parsed message is:");					
		for (int i=0; i<messages.size(); i++) {
			System.out.println("\t" + (String)messages.elementAt(i));
		}

		String testStr = "ldafj" + "&" + "dalkfj" + "&&" + "dsfjl";
		String newStr  = prepareSendStr(testStr); 
		System.out.println("\nThe prepared string is: " + newStr);
		
		String testActualMsg = "ldafjd" + "alkfj" + "&" + "dsfj" 
								+ "&&" + "l";
		String actualMsg = retrieveActualMsg(testActualMsg);
		System.out.println("\nThe actual string is: " + actualMsg);

		System.out.println("\nPended message string is: "
							+ pendMsgStr("asdf", "sdflkg&jgslfdg"));		

	}

	
	/** 
	 * Parses the received messages from the WTE Control Center
	 * and puts them into a vector.
	 * @param messStr java.lang.String
	 * @return java.util.Vector
	 */
	public static Vector parseReceivedString(String messStr) {
		// Null or empty input gives an empty vector. Each piece between single '&' separators is
		// unescaped by retrieveActualMsg, so "a&b&&c" gives ["a", "b&c"]. A leading '&' yields an
		// empty first message.
		Vector messVector = new Vector();
				
		if (messStr != null)  {
			int firstIndex  = messStr.indexOf(MSG_SEPARATOR_TOKEN);
			int lastIndex   = messStr.length() - 1;
			String tokenStr = null;
			int prevIndex	= 0;
			int searchIndex;

			// Walk through the '&' tokens in the messages 
			while (firstIndex != -1) {
									
				// A '&' at the very end cannot start a "&&" pair. It always closes a message, and
				// no empty message follows it.
				if (firstIndex < lastIndex) {
					// Check for two consecutive '&' tokens 
					if (messStr.charAt(firstIndex+1) == MSG_SEPARATOR_TOKEN) {
						// An escaped '&' does not end the current message
						searchIndex	 = firstIndex + 2;
					} else {		
						// The current '&' is a message separator
						tokenStr = messStr.substring(prevIndex, firstIndex);
						messVector.addElement(retrieveActualMsg(tokenStr));
						firstIndex++;
						prevIndex	 = firstIndex;
						searchIndex	 = firstIndex;
					}
				} else {
					// The '&' is the last token in the message
					tokenStr = messStr.substring(prevIndex, firstIndex);
					messVector.addElement(retrieveActualMsg(tokenStr));
					firstIndex++;
					prevIndex	 = firstIndex;
					searchIndex	 = firstIndex;
				}
				
				// searchIndex skips past a "&&" pair so its second '&' is never taken as a
				// separator.
				firstIndex  = messStr.indexOf(MSG_SEPARATOR_TOKEN, searchIndex);
			}
			
			// Add the last message in the string
			if (prevIndex <= lastIndex) {
				messVector.addElement(retrieveActualMsg(
									messStr.substring(prevIndex)));
			}
		}
							
		return messVector; 
	}
	

	/**
	 * Pends the current message to the previous message if necessary, and 
	 * returns the pended message string.
	 * @param oldMsgStr java.lang.String
	 * @param newMsgStr java.lang.String
	 * @return java.lang.String
	 */
	public static String pendMsgStr(String oldMsgStr, String newMsgStr)
	{
		// Only the new message is escaped, because the old string is taken to be in sent form
		// already. For example, pendMsgStr("a", "b&c") gives "a&b&&c". With both strings empty or
		// null the result is "".
		String pendedMsgStr = new String("");
		
		if (oldMsgStr != null && oldMsgStr.length() > 0) {
			if (newMsgStr != null && newMsgStr.length() > 0) {
				pendedMsgStr = oldMsgStr + MSG_SEPARATOR_TOKEN 
						+ prepareSendStr(newMsgStr);
			} else {
				pendedMsgStr = oldMsgStr;
			}
		} else if (newMsgStr != null && newMsgStr.length() > 0) {
			pendedMsgStr = prepareSendStr(newMsgStr);
		}
		
		return pendedMsgStr;			
	}
	
	
	/**
	 * Parses the sending string.  It replaces the already existing token.
	 * @param sourceStr java.lang.String
	 * @return java.lang.String
	 */
	public static String prepareSendStr(String sourceStr) {
		// Writes each '&' that has text after it as "&&", so the receiver does not split there:
		// "a&b" becomes "a&&b". Null input gives an empty string.
		String destStr = new String();
		
		if (sourceStr != null)  {
			int firstIndex  = sourceStr.indexOf(MSG_SEPARATOR_TOKEN);
			int lastIndex   = sourceStr.length() - 1;
			int prevIndex	= 0;
			String tokenStr = null;
			StringBuffer strBuffer = new StringBuffer();
			boolean isFirst = true;
						
			while (firstIndex != -1) {
				tokenStr = sourceStr.substring(prevIndex, firstIndex);
				
				// Append the '&' token in the string
				if (isFirst == false) {
					// Put two '&&' tokens if the '&' token is not appended   
					// the same time.  Otherwise, it would be considered as a 
					// message separator at the receiving side.						
					strBuffer.append(MSG_SEPARATOR_TOKEN).append(MSG_SEPARATOR_TOKEN);
				} else {
					// The first piece gets no "&&" before it. Every later piece was preceded by
					// one '&' in the source.
					isFirst = false;
				}
				
				strBuffer.append(tokenStr);
				
				// Set the pointers
				prevIndex = firstIndex + 1;
				firstIndex = sourceStr.indexOf(MSG_SEPARATOR_TOKEN, prevIndex);
			}
			
			if (prevIndex <= lastIndex) {
				tokenStr = sourceStr.substring(prevIndex);
				// Append the '&' token in the string
				if (isFirst == false) {
					strBuffer.append(MSG_SEPARATOR_TOKEN).append(MSG_SEPARATOR_TOKEN);
				}				
				strBuffer.append(tokenStr);
			}

			destStr = strBuffer.toString();
		}

		return destStr;
	}
	
	
	/**
	 * Parses the socket message received from the WTE Control Center.  
	 * The WTE Control Center sends only one message at each time.
	 * @param messStr java.lang.String
	 * @return java.lang.String[]
	 */
	public static String[] readSocketMsg(String messStr) {
		// Splits at the first '&' only, with no "&&" handling: "cmd&x&y" gives ["cmd", "x&y"]. If
		// the only '&' is at the end, it stays in tokens[0] and tokens[1] is null. Null or empty
		// input leaves both entries null.
		String[] tokens = new String[2];
				
		if (messStr != null && messStr.length() > 0) {
			int splitIndex = messStr.indexOf(MSG_SEPARATOR_TOKEN);
			
			if (splitIndex != -1 && splitIndex+1 < messStr.length()) { 
				// The return index is not at the end of the string
				tokens[0] = messStr.substring(0, splitIndex);
				tokens[1] = messStr.substring(splitIndex+1);
			} else {
				tokens[0] = messStr;
				tokens[1] = null;
			}
		}
		
		return tokens;
	}
					
	
	/**
	 * Removes the special '&' tokens put in for the original string 
	 * transmission and retrieves the actual message.
	 * @param messStr java.lang.String 
	 * @return java.lang.String
	 */
	public static String retrieveActualMsg(String messStr) {
		// StringTokenizer treats its delimiter string as a set of characters, so the delimiter
		// here is just '&' and empty tokens are skipped. Any run of '&' collapses to one, and '&'
		// at either end is dropped: "b&&c" gives "b&c".
		String destStr = new String();
		
		if (messStr != null)  {
			// Use the String Tokenizer to parse the messages 
			char[] splitToken  = {MSG_SEPARATOR_TOKEN, MSG_SEPARATOR_TOKEN};
			String splitString = new String(splitToken);
			StringTokenizer tokenizer = new StringTokenizer(messStr, splitString);
			
			StringBuffer strBuffer = new StringBuffer();
			boolean isFirst = true; 

			while ((tokenizer != null) && (tokenizer.hasMoreElements() == true)) {
				String tokenStr = (String)tokenizer.nextElement();

				if (isFirst == false) {
					strBuffer.append(MSG_SEPARATOR_TOKEN);					
				} else {
					isFirst = false;
				}
				
				strBuffer.append(tokenStr);
			}
		
			destStr = strBuffer.toString();
		}

		return destStr;	
	}

}
