/*
 * Prints the fixed version string 18.1.186 to standard output.
 */
package air.com.tencent.KingOfClub;

public class GetVersionCode {

	public static void main(String[] args) {
		String version = "18.1.186";
		System.out.println(version);		
	}
	
}
