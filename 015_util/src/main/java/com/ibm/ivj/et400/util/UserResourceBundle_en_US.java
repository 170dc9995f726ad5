package com.ibm.ivj.et400.util;

/**
 * The UserResourceBundle contains strings (or values) used for
 * language-dependent support
 * @see java.util.ResourceBundle
 */
public class UserResourceBundle_en_US extends UserResourceBundle_en
{
}
