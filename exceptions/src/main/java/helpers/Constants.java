/*
 * Shared settings; IP and SERVER_URL stay null until EngineApplicationListener fills them.
 */
package helpers;

public class Constants {

    public static final String PORT = "8080";

    public static String IP;

    public static String SERVER_URL;

    public static final String REPO_PATH = "projects";

    public static String PYTHON_PATH = "/usr/local/bin/python";
}
