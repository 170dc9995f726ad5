package com.ibm.etools.iseries.pcmlmodel;

import java.io.BufferedWriter;
import java.io.IOException;

public class ServiceBeanInputGen extends ServiceBeanGenUtils 
{
    //  Accessor statements to retrieve the data from the parameter beans and move to the PCML String for execution.
    private StringBuffer pgmCallBeansets = new StringBuffer();
   
    protected ServiceBeanInputGen()
    {
    }
    
    protected void setProgramName(String name)
    {
        // The class name is the program name with its first letter capitalised plus "Input", for
        // example "getCust" gives "GetCustInput".
        _strClassName = new StringBuffer(String.valueOf(name.toUpperCase().charAt(0))).append(name.substring(1)).append("Input").toString(); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    protected String getPgmCallInfo()
    {
        // This holds the input code of every parameter passed through genAccessor, in call order.
        return pgmCallBeansets.toString();
    }

    /**
     * Generate the get and set methods, as well as any extra field declarations that are required.
     * Calls the super method to generate the get/set methods when an output file is given. Then,
     * for parameters, appends their input bean code to the pgmCallBeansets stringBuffer.
     */
    protected void genAccessor(BufferedWriter outFile, ServiceElement elem, String _strInnerProgramCallBeanClassInstanceName) throws IOException
    {
        // Accessors are only written when there is an output file.
        if(outFile != null)
        {
            // Passing a null writer collects only the program-call code, without writing accessors
            // or fields.
            super.genAccessor(outFile, elem, _strInnerProgramCallBeanClassInstanceName);
        }
        if(!(elem instanceof ServiceParameter))
        {
            return;
        }
        
        // Since this is the input bean, we can simply add the string containing the data to make this PCML call
        pgmCallBeansets.append(((ServiceParameter)elem).getInputBeanCode());
    }
    
    private StringBuffer RemoveDots(StringBuffer input)
    {
        for(int i = 0; i < input.length(); i++)
        {
            if(input.charAt(i) == '.')
            {
                // Each dot is replaced in place with one character, so the indices stay valid and
                // the buffer passed in is modified.
                input.replace(i, i+1, "_"); //$NON-NLS-1$
            }
        }
        return input;
    }
    

}
