-- Users of the AS/400 host stand-in: sign-on checks USERNAME and PASSWORD here; a user without a
-- password (a group) cannot sign on. Parts add their users in their own QSYS/*.sql files.
CREATE TABLE USERS (USERNAME VARCHAR(10) NOT NULL PRIMARY KEY, PASSWORD VARCHAR(128), DESCRIPTION VARCHAR(50), GROUPNAME VARCHAR(10));
