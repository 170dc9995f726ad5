/*
 * An exception whose message is looked up by id through DAResource, optionally followed by caller
 * details and by the message of a causing SQLException after a newline. The id is always kept, and
 * the SQLException is kept when one is given. For two specific ids, the details are also kept as
 * the property name. getExtendedInfo and getSQLException return the same stored SQLException, or
 * null if none was given.
 */
package COM.ibm.ivj.eab.data;

import COM.ibm.ivj.javabeans.IException;

/**
 * DAException carries an id whose resource message forms the exception
 * message, and optionally the java.sql.SQLException that caused it.
 */

public class DAException extends java.lang.Exception implements IException {
        private java.sql.SQLException _iSQLException;
        private String _id;
        private String _property;

        private static String copywrite =
                "Examplesoft(R) VisualAge(TM) for Java(TM), Version 1 and others\n"+
                " - Licensed Material - Program-Property of Examplesoft\n"+
                "(C) Copyright Examplesoft Ltd. 1997 - All Rights Reserved.\n"+
                "US Government Users Restricted Rights - Use, duplication or disclosure\n"+
                "restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
        public DAException(final String anID) {
            // The message is only the resource text for the id.
            super(DAResource.getMessage(anID));
            _id=anID;
            _iSQLException = null;
        }

        public DAException(final String anID, final java.sql.SQLException anException) {
            // anException must not be null, because its message is read while the super call
            // builds the text.
            super(DAResource.getMessage(anID) + '\n' + anException.getMessage());
            _id = anID;
            _iSQLException = anException;
        }

        public DAException(final String anID, final String someDetails) {
                // The details are appended straight after the resource text, with no separator
                // between them.
                super(DAResource.getMessage(anID) + someDetails);
                // The ids are compared with ==, so _property is set only when the caller passes
                // that same string instance, as a literal does; otherwise getProperty returns
                // null.
                if ((anID == "COLUMN_NOT_NULLABLE" || anID == "INVALID_LENGTH"))
                    _property = someDetails;
                _id = anID;
                _iSQLException = null;
        }

        public DAException(String anID,String someDetails, java.sql.SQLException anException) {
                // Details and SQL message are both appended, but _property is not set by this
                // constructor.
                super(DAResource.getMessage(anID) + someDetails + '\n' + anException.getMessage());
                _id = anID;
                _iSQLException = anException;
        }

        public String getId() {
                return(_id);
        }
        
        public String getProperty() {
            // Null unless the three-argument constructor was given one of the two ids it checks.
            return _property;
        }


        /**
         * getExtendedInfo implementation.
         */
        public Object getExtendedInfo() {
                return(_iSQLException);
        }

        /**
         * getSQLException implementation.
         */
        public java.sql.SQLException getSQLException() {
                return(_iSQLException);
        }
}
