package zalnelin.test;

/**
 * Parses a string into its file name, extension, and path components
 */

public class RJLFileName 
{

    /**
     * Constructor for RJLFileName parses a name into file name and extension
     */
    public RJLFileName() {
	this(RJLRuntime.EmptyString);
    }


    /**
     * "C:\dir\f.txt" gives path "C:\dir", file name "f" and extension ".txt". A null spec leaves
     * all three empty.
     */
    public RJLFileName(String filespec) {
	
	String name = filespec;
	if (name != null) {
	    // Parse out the path, if it exists
	    int l = name.lastIndexOf('\\');
	    if (l < 0) {
		// A forward slash is looked for only when no backslash is present.
		l = name.lastIndexOf("/".charAt(0));
	    }

	    // Parse out the extension, if it exists (a dot inside the path is not one)
	    int i = name.lastIndexOf(".".charAt(0));
	    // A dot before the last separator is not an extension: "v1.2/readme" gives "readme" with
	    // an empty extension.
	    if (i < 0 || i < l) {
		exten = new String(RJLRuntime.EmptyString);
		i = name.length();
	    } else
		exten = name.substring(i);
	    
	    // If no path component, pull all but extension
	    if (l < 0) {
		path = new String(RJLRuntime.EmptyString);
		fileName = name.substring(0, i);
		return;  // Done
	    }

	    // Pull FileName and path.
	    fileName = name.substring(l + 1, i);
	    path = name.substring(0, l);
	} 
    }


    public String fileName = new String();
    private String exten = new String();
    private String path = new String();

    public String extenToString() {
	return exten;
    }
    public String pathToString() {
	return path;
    }
    public String fileNameToString() {
	return fileName;
    }
    public String toString() {
	if (path.equals(RJLRuntime.EmptyString)) {
	    return new String(fileName + exten);
	 } else {
 	    // Rejoins the parts with the platform separator, not the one that was parsed. "/a.txt" has
 	    // an empty path, so it prints as "a.txt".
 	    return new String(path+ RJLRuntime.fileSeparator.charAt(0) +  fileName + exten);
	}
    }
}
