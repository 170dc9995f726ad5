/*
 * Converts AWT Colors to and from three forms: an index into a fixed 16-colour palette, an int
 * packed as 0xRRGGBB, and a decimal "r:g:b" string. Each to-method pairs with a from-method.
 * colorToIndex picks the nearest palette entry, so only the 16 palette colours come back unchanged
 * after a round trip through an index.
 */
package com.ibm.ivj.et400.util.awt;

import java.awt.Color;

/**
 * Provides common <code>Color</code> functions.
 */
public class VColor
{
public static String
Copyright()
{
	return "(C) Copyright IBM Corporation 1998.";
}
public static Color
colorFromIndex(int i_ColorIndex)
{
	Color color_Rc;
	int rgb_Red, rgb_Green, rgb_Blue;

	switch (i_ColorIndex)
	{
	case 0:	rgb_Red = rgb_Green = rgb_Blue = 255;	break;	// White
	case 1:	rgb_Red = rgb_Green = rgb_Blue = 0;		break;	// Black
	case 2:	rgb_Red = rgb_Green = 0; rgb_Blue = 255;break;	// Blue
	case 3:	rgb_Red = 255; rgb_Green = rgb_Blue = 0;break;	// Red
	case 4:	rgb_Red = rgb_Blue = 255; rgb_Green = 0;break;	// Magenta
	case 5:	rgb_Red = rgb_Blue = 0; rgb_Green = 255;break;	// Green
	case 6:	rgb_Red = 0; rgb_Green = rgb_Blue = 255;break;	// Cyan
	case 7:	rgb_Red = rgb_Green = 255; rgb_Blue = 0;break;	// Yellow
	case 8:	rgb_Red = rgb_Green = rgb_Blue = 85;	break;	// Dark grey
	case 9:	rgb_Red = rgb_Green = 0; rgb_Blue = 128;break;	// Dark blue
	case 10:rgb_Red = 128; rgb_Green = rgb_Blue = 0;break;	// Dark red
	case 11:rgb_Red = rgb_Blue = 128; rgb_Green = 0;break;	// Dark magenta
	case 12:rgb_Red = rgb_Blue = 0; rgb_Green = 128;break;	// Dark green
	case 13:rgb_Red = 0; rgb_Green = rgb_Blue = 128;break;	// Dark cyan
	case 14:rgb_Red = rgb_Green = 128; rgb_Blue = 0;break;	// Dark yellow
	case 15:rgb_Red = rgb_Green = rgb_Blue = 170;	break;	// Dark white
	default:rgb_Red = rgb_Green = rgb_Blue = 0;		break;	// Default to black
	}

	color_Rc = new Color(rgb_Red, rgb_Green, rgb_Blue);
	return color_Rc;
}
public static Color
colorFromInt(int i_Color)
{
	int rgb_Red, rgb_Green, rgb_Blue;
	Color color_Rc;

	// Takes the low three bytes and ignores the top one, so 0x12345678 gives red 0x34, green 0x56
	// and blue 0x78.
	rgb_Red = (i_Color >> 16) & 255;
	rgb_Green = (i_Color >> 8) & 255;
	rgb_Blue = i_Color & 255;

	color_Rc = new Color(rgb_Red, rgb_Green, rgb_Blue);
	return color_Rc;
}
public static Color
colorFromString(String s_Value)
{
	int i_Start;
	int rgb_Red;
	int rgb_Green;
	int rgb_Blue;
	Color color_Rc;
	Integer integer_Red;
	Integer integer_Green;
	Integer integer_Blue;

	i_Start = 0;
	int i_Index = s_Value.indexOf(':');
	integer_Red = new Integer(s_Value.substring(0, i_Index));
	i_Start = i_Index;
	i_Index = s_Value.indexOf(':', i_Start + 1);
	integer_Green = new Integer(s_Value.substring(i_Start + 1, i_Index));
	i_Start = i_Index;
	i_Index = s_Value.indexOf(':', i_Start + 1);
	// Blue takes everything after the second colon up to the end of the string.
	integer_Blue = new Integer(s_Value.substring(i_Start + 1));

	rgb_Red = integer_Red.intValue();
	rgb_Green = integer_Green.intValue();
	rgb_Blue = integer_Blue.intValue();

	color_Rc = new Color(rgb_Red, rgb_Green, rgb_Blue);
	return color_Rc;
}
public static int
colorToIndex(Color color_Value)
{
	int i_Rc = 0;
	int rgb_Red;
	int rgb_Green;
	int rgb_Blue;
	int i_Distance;
	// 765 is the largest distance possible, and i_Rc starts at 0, so white wins if no entry scores
	// lower.
	int i_MinDistance = 255 + 255 + 255;

	rgb_Red = color_Value.getRed();
	rgb_Green = color_Value.getGreen();
	rgb_Blue = color_Value.getBlue();

/* White (255, 255, 255) */
	i_Distance = Math.abs(rgb_Red - 255) + Math.abs(rgb_Green - 255) + Math.abs(rgb_Blue - 255);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 0;
	}

/* Black (0, 0, 0) */
	i_Distance = Math.abs(rgb_Red) + Math.abs(rgb_Green) + Math.abs(rgb_Blue);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 1;
	}

/* Blue (0, 0, 255) */
	i_Distance = Math.abs(rgb_Red) + Math.abs(rgb_Green) + Math.abs(rgb_Blue - 255);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 2;
	}

/* Red (255, 0, 0) */
	i_Distance = Math.abs(rgb_Red - 255) + Math.abs(rgb_Green) + Math.abs(rgb_Blue);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 3;
	}

/* Magenta (255, 0, 255) */
	i_Distance = Math.abs(rgb_Red - 255) + Math.abs(rgb_Green) + Math.abs(rgb_Blue - 255);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 4;
	}

/* Green (0, 255, 0) */
	i_Distance = Math.abs(rgb_Red) + Math.abs(rgb_Green - 255) + Math.abs(rgb_Blue);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 5;
	}

/* Cyan (0, 255, 255) */
	i_Distance = Math.abs(rgb_Red) + Math.abs(rgb_Green - 255) + Math.abs(rgb_Blue - 255);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 6;
	}

/* Yellow (255, 255, 0) */
	i_Distance = Math.abs(rgb_Red - 255) + Math.abs(rgb_Green - 255) + Math.abs(rgb_Blue);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 7;
	}

/* Dark grey (85, 85, 85) */
	i_Distance = Math.abs(rgb_Red - 85) + Math.abs(rgb_Green - 85) + Math.abs(rgb_Blue - 85);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 8;
	}

/* Dark blue (0, 0, 128) */
	i_Distance = Math.abs(rgb_Red) + Math.abs(rgb_Green) + Math.abs(rgb_Blue - 128);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 9;
	}

/* Dark red (128, 0, 0) */
	i_Distance = Math.abs(rgb_Red - 128) + Math.abs(rgb_Green) + Math.abs(rgb_Blue);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 10;
	}

/* Dark magenta (128, 0, 128) */
	i_Distance = Math.abs(rgb_Red - 128) + Math.abs(rgb_Green) + Math.abs(rgb_Blue - 128);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 11;
	}

/* Dark green (0, 128, 0) */
	i_Distance = Math.abs(rgb_Red) + Math.abs(rgb_Green - 128) + Math.abs(rgb_Blue);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 12;
	}

/* Dark cyan (0, 128, 128) */
	i_Distance = Math.abs(rgb_Red) + Math.abs(rgb_Green - 128) + Math.abs(rgb_Blue - 128);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 13;
	}

/* Dark yellow (128, 128, 0) */
	i_Distance = Math.abs(rgb_Red - 128) + Math.abs(rgb_Green - 128) + Math.abs(rgb_Blue);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 14;
	}

/* Dark white (170, 170, 170) */
	i_Distance = Math.abs(rgb_Red - 170) + Math.abs(rgb_Green - 170) + Math.abs(rgb_Blue - 170);
	if (i_Distance < i_MinDistance)
	{
		i_MinDistance = i_Distance;
		i_Rc = 15;
	}

	return i_Rc;
}
public static int
colorToInt(Color c_Color)
{
	int i_Color = 0;
	// The inverse of colorFromInt: each channel is 0 to 255, so adding the shifted values gives
	// 0xRRGGBB with the alpha dropped.
	i_Color += c_Color.getRed() << 16;
	i_Color += c_Color.getGreen() << 8;
	i_Color += c_Color.getBlue();
	return i_Color;
}
public static String
colorToString(Color c_Color)
{
	// The inverse of colorFromString; pure red gives "255:0:0".
	StringBuffer sb = new StringBuffer();

	sb.append((new Integer(c_Color.getRed())).toString());
	sb.append(':');
	sb.append((new Integer(c_Color.getGreen())).toString());
	sb.append(':');
	sb.append((new Integer(c_Color.getBlue())).toString());
	return sb.toString();
}
}
