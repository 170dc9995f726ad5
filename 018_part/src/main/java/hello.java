/**
 * Prints one fixed greeting line to standard output, then exits.
 */
class hello
{
	public static void main(String[] args)
	{
		System.out.println("Hello, Warped world!");
	}
}
