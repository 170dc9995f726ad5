package com.ibm.iseries.webint;

/**
 * The form bean of a web interaction page: the values submitted for each field and the
 * message to show beside a field.
 */
public interface ISeriesActionFormInterface {

    public String getValue(String field);

    public String[] getValues(String field);

    public String getMessage(String field);
}
