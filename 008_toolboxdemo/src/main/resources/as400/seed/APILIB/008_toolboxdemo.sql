-- Library APILIB, the default library of the demonstration's JDBC connections, with one stored
-- procedure for the procedure catalog: DELAY waits the given number of milliseconds.
CREATE PROCEDURE DELAY (IN MILLISECONDS BIGINT) LANGUAGE JAVA PARAMETER STYLE JAVA NO SQL EXTERNAL NAME 'java.lang.Thread.sleep';
