package COM.ibm.ivj.eab.data;

/**
 * BooleanEditor is a java.beans.PropertyEditor for Booleans and handling
 * the value as a String.
 */
public class BooleanEditor
   extends java.beans.PropertyEditorSupport {
   
   /**
    * getJavaInitializationString implementation.
    * @return java.lang.String
    */
   public String getJavaInitializationString() {
      // With no value, the generated initializer is "Boolean.FALSE"; otherwise it is the value's
      // own text, "true" or "false".
      return(getValue() != null ? getValue().toString() : "Boolean.FALSE");
   }
   
   /**
    * getAsText implementation.
    * @return java.lang.String
    */
   public String getAsText() {
      return(getValue() != null ? getValue().toString() : "");
   }

   /**
    * setAsText implementation.
    * @param aString java.lang.String
    */
   public void setAsText(String aString) throws java.lang.IllegalArgumentException {
      // A null string clears the value. Boolean.valueOf gives TRUE only for "true" in any case, so
      // "yes" or "1" become FALSE.
      super.setValue(aString == null ? null : Boolean.valueOf(aString));
   }

   /**
    * getTags implementation.
    * @return java.lang.String[] Literal list { "true", "false" }.
    */
   public String[] getTags() {
      return(new String[] { Boolean.TRUE.toString(), Boolean.FALSE.toString() });
   }
}
