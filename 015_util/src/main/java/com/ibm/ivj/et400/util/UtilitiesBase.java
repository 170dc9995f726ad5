package com.ibm.ivj.et400.util;

import java.awt.Component;
import java.awt.Frame;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

class UtilitiesBase
{
   public static String Copyright()
   {
     return "(C) Copyright IBM Corporation 2000.";
   }
   ///////////////////////////////////////////////////////////////////////////////
   //
   // Decode the single byte. Return the byte found; if EOF is found, an IOException is thrown.
   //
   ///////////////////////////////////////////////////////////////////////////////

   protected static byte decodeByte(StringReader in) throws java.io.IOException
   {
      // Reads one encoded byte: either two hex digits or a single 'g' for zero. Example: "ff"
      // parses to 255, and the byte cast gives -1.
      char[] byteChars = new char[2];

      try
      {
      // Skip over new line, carriage return and form feed characters
      while (true)
      {
         byteChars[0] = (char)in.read(); // Read the first of the 2 characters
         if (byteChars[0] == '\n' || byteChars[0] == '\r' || byteChars[0] == '\f')
            ;
         else
            break;
      }

      // If EOF (read() returned -1, cast to char), throw the exception
      if (byteChars[0] == '\uffff')
         throw new IOException();

      if (byteChars[0] == 'g')
      {
         return 0;
      }

      // If one hex digit is left over, this read hits end of input and the half byte is dropped.
      byteChars[1] = (char)in.read(); // Read the second of the 2 characters

      if (byteChars[1] == '\uffff')
         throw new IOException();

      // Convert the 2 char array into a byte
      return ( (byte)Integer.parseInt(new String(byteChars), 16) ); // Use Integer to cause automatic overflow

   }
   catch (IOException e){
       // rethrow the exception
       throw e;
   }


   }

   ///////////////////////////////////////////////////////////////////////////////
   //
   // Decode a byte array from an encoded string
   // Note: This encoding assumes 2 characters per byte, except zero which is a single 'g'
   //
   ///////////////////////////////////////////////////////////////////////////////

   public static byte[] decodeData(String str)
   {
      StringReader in = new StringReader(str);
      ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
      boolean done = false;
      // The loop ends only through the IOException that marks end of input.
      while (!done)
      {
         try
         {
            bout.write(decodeByte(in)); // Write the single byte
         }
         catch(IOException e)
         {
            done = true;
         }
      }
      return bout.toByteArray();
   }

   ///////////////////////////////////////////////////////////////////////////////
   //
   // Encode the byte into the stringwriter
   //
   ///////////////////////////////////////////////////////////////////////////////

   protected static void encodeByte(byte data, StringWriter out)
   {
      // Zero takes one character, so the output is not always two characters per byte.
      if (data == 0)
      {
         //gets mapped to a 'g' 0x67 (hex)
         out.write('g');
      }
      else
      {
         // For a negative byte, toHexString sign-extends; for example -1 gives "ffffffff", and
         // only the last two characters are kept. A value of 5 gives "5", which is padded to "05".
         String h = Integer.toHexString(data);
         if (h.length() < 2)
         {
            out.write('0'); //make sure we get a 2 character number
            out.write(h);
         }
         else
         { // Either two hex digits or a sign-extended negative 32 bit int

            char[] intArray = new char[2];
            h.getChars(h.length()-2, h.length(), intArray, 0);
            out.write(intArray, 0, 2); //write only 2 parts
         }
      }
   }

   ///////////////////////////////////////////////////////////////////////////////
   //
   // Encode the byte array into a string, breaking the line every len bytes.
   //
   ///////////////////////////////////////////////////////////////////////////////

   public static String encodeData(byte[] data, int len)
   {

      StringWriter out = new StringWriter();


      for (int i = 0; i < data.length; i++)
      {
         encodeByte(data[i], out); //Encode a single byte
         // A line break follows every len bytes; for example, 5 bytes with len 2 break after the
         // 2nd and 4th. A len of 0 makes % throw ArithmeticException for non-empty data.
         if ((i + 1) % len == 0)
            out.write("\n");
      }

      return out.toString();
   }

   ///////////////////////////////////////////////////////////////////////////////
   //
   // Get the frame for a component, by traversing up the parents hierarchy.
   //
   ///////////////////////////////////////////////////////////////////////////////

   public static Frame getFrameForComponent(Component comp)
   {
      if (comp == null)
         return null;
      else if (comp instanceof Frame)
         return(Frame)comp;

      // Returns null when no ancestor is a Frame.
      return getFrameForComponent(comp.getParent());
   }


   ///////////////////////////////////////////////////////////////////////////////
   //
   // Unzip the byte array
   //
   ///////////////////////////////////////////////////////////////////////////////

   public static byte[] unzipData(byte b[]) throws SerializedDataException
   {
      ByteArrayInputStream bis = new ByteArrayInputStream(b);
      ZipInputStream zin = new ZipInputStream(new BufferedInputStream(bis));
      ByteArrayOutputStream bout = new ByteArrayOutputStream(10000); // Make a 10k initial buffer
      boolean hadErrors = false;
      try
      {
           // Only the first entry is read; any later entries are ignored.
           zin.getNextEntry();// Only the first entry in the Zip data is read
           byte[] buffer = new byte[1024];
           int count;
           while( (count = zin.read(buffer, 0, buffer.length)) != -1 )
           {
               bout.write(buffer, 0, count);
           }
      }
      catch(IOException e)
      {
          hadErrors = true;
      }
      finally
      {
        try
        {
            // Close all resources
            zin.closeEntry();// Close the ZIP entry
            zin.close();     // Close the ZIP stream
            bis.close();     // Close the byte array stream
            bout.close();
        }
        catch (Throwable e)
        { // Ignore errors on close()
        }
      }
      // Any IOException while reading becomes SerializedDataException; errors on close are
      // ignored.
      if (hadErrors)
           throw new SerializedDataException();
      return bout.toByteArray();
   }

   ///////////////////////////////////////////////////////////////////////////////
   //
   // Zip the byte array
   //
   ///////////////////////////////////////////////////////////////////////////////

   public static byte[] zipData(byte b[]) throws SerializedDataException
   {
      boolean hadErrors = false;
      ByteArrayOutputStream bout = new ByteArrayOutputStream(b.length);
      ZipOutputStream zout = new ZipOutputStream(bout);
      try
      {
         // Writes one entry under a fixed name; unzipData reads back whichever entry comes first.
         ZipEntry ze = new ZipEntry("builder data");
         ze.setSize(b.length);
         zout.putNextEntry(ze);
         zout.write(b);
      }
      catch (IOException e)
      {
          hadErrors = true;
      }
      finally
      {
        try{
            // Close all resources
            zout.closeEntry();// Close the ZIP entry
            // Closing a ByteArrayOutputStream has no effect, so zout.close() can still write the
            // end of the archive into it. toByteArray is read only after that.
            bout.close();    // Close byte array stream
            zout.close();    // Close the ZIP stream
        }catch(Throwable e)
        { // Ignore errors on close()
        }
      }
      if (hadErrors)
          throw new SerializedDataException();
      return bout.toByteArray();
   }
}
