/*
 * On each Spring context refresh, resolves this host's address and builds the server URL from it
 * and the fixed port, storing both in Constants; other events are ignored.
 */
package rest;

import helpers.Constants;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class EngineApplicationListener implements ApplicationListener<ApplicationEvent> {
    @Override
    public void onApplicationEvent(final ApplicationEvent applicationEvent){
        if (applicationEvent instanceof ContextRefreshedEvent) {
            try {
                Constants.IP = InetAddress.getLocalHost().getHostAddress();
            } catch (UnknownHostException e) {
                // An unresolvable host fails the handler before SERVER_URL is set.
                throw new IllegalStateException(e);
            }
            Constants.SERVER_URL = "http://" + Constants.IP + ":" + Constants.PORT;
        }
    }

}
