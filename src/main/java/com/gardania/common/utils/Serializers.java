/*
 * Converts objects to bytes and back with standard Java object serialization, and rethrows stream
 * and class-lookup failures as IllegalArgumentException.
 */
package com.gardania.common.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Java serialization of keys and values to bytes and back.
 */
public final class Serializers {

	private Serializers() {
	}

	public static byte[] serialize(Object object) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream in try-with-resources flushes its buffer into bytes before
		// toByteArray reads them.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		} catch (IOException e) {
			throw new IllegalArgumentException("Can't serialize " + object, e);
		}
		return bytes.toByteArray();
	}

	/**
	 * Null or empty bytes give null.
	 */
	public static Object unserialize(byte[] bytes) {
		if (bytes == null || bytes.length == 0) {
			return null;
		}
		// Reading needs the object's class to be loadable; otherwise ClassNotFoundException is
		// rethrown with the byte count.
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalArgumentException("Can't unserialize " + bytes.length + " bytes", e);
		}
	}
}
