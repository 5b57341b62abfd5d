package org.teltetia.newton.common.network;

import java.util.function.Predicate;

/**
 * Functional interface that allows different REST operations to implement
 * custom status checks to determine if a HTTP response was successful or not.
 */
public interface RestStatusStrategy extends Predicate<RestResponse> {
}
