package rest;

import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;

public class EngineApplicationListener implements ApplicationListener<ApplicationEvent> {
    @Override
    public void onApplicationEvent(final ApplicationEvent applicationEvent){
    }

}
