package com.ibm.lpex.core;

/**
 * Stand-in for the LPEX editor (not served by any registry): listener of a view.
 */
public class LpexViewAdapter
{
}
