-- Users of the toolbox demonstration.
INSERT INTO USERS VALUES ('DEMOGRP', NULL, 'Group of the demonstration users', NULL);
INSERT INTO USERS VALUES ('DEMO', 'demo400', 'Toolbox demonstration user', 'DEMOGRP');
INSERT INTO USERS VALUES ('GUEST', 'guest400', 'Guest user', 'DEMOGRP');
