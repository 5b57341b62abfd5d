/*
 * Loads classes from one given jar URL, delegating first to the system class loader.
 */
package security;

import java.net.URL;
import java.net.URLClassLoader;

public class PluginClassLoader extends URLClassLoader {

    public PluginClassLoader(URL jarFileUrl) {
        super(new URL[]{jarFileUrl});
    }

}
