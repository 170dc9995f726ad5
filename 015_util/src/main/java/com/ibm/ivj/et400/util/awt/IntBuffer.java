package com.ibm.ivj.et400.util.awt;

/**
 * The IntBuffer class is a buffer to hold 
 * a primitive integer.
 */

//*********************** Begin of class ******************************

public class IntBuffer 
{

   /**
    * Public and mutable. A method given an IntBuffer can store an int that the caller reads
    * afterwards, which a plain int argument cannot do.
    */
   public int i_Value = 0;

   //*********************** Begin of default constructor ******************************
   public IntBuffer()
   {
      //Nothing to do
   }
   //*********************** End of default constructor ******************************



   //*********************** Begin of constructor ******************************
   public IntBuffer(int intValue)
   {
      i_Value = intValue;
   }
   //*********************** End of constructor ******************************



   //*********************** Begin of Copyright method ******************************
   /**
    * Returns copyright information.
    */
    
   public static String Copyright()
   {
      return("(C) Copyright IBM Corporation 1998.");
   }
   //*********************** End of Copyright method ******************************



   //*********************** Begin of method getIntValue ***************************
   /**
    * Returns value of primitive int.
    * @return value of primitive int.
    */
   public int getIntValue()
   {
      // Reads the same public field that setIntValue and the constructor write.
      return i_Value;
   }
   //*********************** End of method getIntValue ***************************



   //*********************** Begin of method setIntValue ***************************
   /**
    * Sets value of primitive int.
    */
   public void setIntValue(int intValue)
   {
      i_Value = intValue;
   }
   //*********************** End of method setIntValue ***************************
   


}
//*********************** End of class ******************************
