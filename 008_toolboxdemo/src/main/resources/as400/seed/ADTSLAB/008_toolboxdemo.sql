-- Files of library ADTSLAB that the toolbox demonstration opens.
-- PRODDTL: part details; PARTPIC (column 5) names the part's picture.
CREATE TABLE PRODDTL (PARTNO CHAR(5) NOT NULL PRIMARY KEY, MODEL CHAR(10), INVENTORY DECIMAL(7, 0), PARTSHIP DATE, PARTD CHAR(30), PARTPIC VARCHAR(64));
INSERT INTO PRODDTL VALUES ('00010', 'MX-100', 120, '2003-03-14', 'Hammer', 'pictures/part1.gif');
INSERT INTO PRODDTL VALUES ('00020', 'MX-200', 45, '2003-05-02', 'Power drill', 'pictures/part2.gif');
INSERT INTO PRODDTL VALUES ('00030', 'MX-300', 300, '2003-06-20', 'Wrench set', 'pictures/part3.gif');
INSERT INTO PRODDTL VALUES ('00040', 'MX-900', 7, '2003-09-01', 'Tool box', 'pictures/ibm.gif');
-- CUSTOML1: customers keyed by name (a keyed logical file: a table with an index over the key).
CREATE TABLE CUSTOML1 (CUSTNAME CHAR(20) NOT NULL, CUSTNO DECIMAL(5, 0) NOT NULL, CITY CHAR(15));
CREATE INDEX CUSTOML1K ON CUSTOML1 (CUSTNAME);
INSERT INTO CUSTOML1 VALUES ('Miller', 10005, 'Rochester');
INSERT INTO CUSTOML1 VALUES ('Anderson', 10001, 'Toronto');
INSERT INTO CUSTOML1 VALUES ('Chen', 10003, 'San Jose');
INSERT INTO CUSTOML1 VALUES ('Baker', 10002, 'Austin');
INSERT INTO CUSTOML1 VALUES ('Dubois', 10004, 'Paris');
