package com.ibm.etools.systems.subsystems;

/**
 * Stand-in for the remote system explorer host (not served by any registry): the remote file subsystem of a connection.
 */
public interface RemoteFileSubSystem
{
}
