package org.teltetia.newton.common.serialization;

import java.io.Reader;
import java.io.Writer;

/**
 * Interface that defines the operations necessary to provide custom serialization and
 * deserialization logic for POJOs.
 */
public interface Serializer {
    /**
     * Serialize an object to a string value.
     * @param object Object to serialize.
     * @param type Class type of the object to provide additional hints to how the object is serialized.
     * @param <T> Object class type.
     * @return String representation of the object instance.
     * @throws SerializationException If a problem occurs during the serialization operation.
     */
    <T> String serialize(T object, Class<T> type) throws SerializationException;

    /**
     * Write a serialized object to a writer stream.
     * @param object Object to serialize.
     * @param type Class type of the object to provide additional hints to how the object is serialized.
     * @param destination Destination to write the serialized object to.
     * @param <T> Object class type.
     * @throws SerializationException If a problem occurs during the serialization operation.
     */
    <T> void serialize(T object, Class<T> type, Writer destination) throws SerializationException;

    /**
     * Deserialize an object from a String.
     * @param source String source to read the serialized data from.
     * @param type Class type of the object to deserialize.
     * @param <T> Object class type.
     * @return Deserialized object.
     * @throws SerializationException If a problem occurs during the deserialization operation.
     */
    <T> T deserialize(String source, Class<T> type) throws SerializationException;

    /**
     * Deserialize an object from a Reader stream.
     * @param source Reader stream to read the serialized data from.
     * @param type Class type of the object to deserialize.
     * @param <T>  Object class type.
     * @return Deserialized object instance from the stream.
     * @throws SerializationException If a problem occurs during the deserialization operation.
     */
    <T> T deserialize(Reader source, Class<T> type) throws SerializationException;
}
