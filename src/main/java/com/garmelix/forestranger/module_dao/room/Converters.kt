/*
 * Converts any Serializable value to and from a byte array with Java object serialization, so Room
 * can store it as a blob; null stays null in both directions.
 */
package com.garmelix.forestranger.module_dao.room

import androidx.room.TypeConverter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class Converters {

    @TypeConverter
    fun toByteArray(serializable: Serializable?): ByteArray? {
        if (serializable == null) {
            return null
        }

        val byteArrayOutputStream = ByteArrayOutputStream()
        var objectOutputStream: ObjectOutputStream? = null

        try {
            objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(serializable)
            // Flushing pushes buffered object data into the byte stream before its bytes are
            // copied out.
            objectOutputStream.flush()

            return byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            // Both streams close on success and on failure, after the return value has already
            // been computed.
            byteArrayOutputStream.close()
            objectOutputStream?.close()
        }

        // On any serialization failure the error is printed and rethrown, so the column never
        // silently gets NULL.
        return null
    }

    @TypeConverter
    fun toSerializable(byteArray: ByteArray?): Serializable? {
        if (byteArray == null) {
            return null
        }

        val byteArrayInputStream = ByteArrayInputStream(byteArray)
        var objectInputStream: ObjectInputStream? = null

        try {
            objectInputStream = ObjectInputStream(byteArrayInputStream)

            // If the stored object is not Serializable, this cast throws and lands in the catch
            // below.
            return objectInputStream.readObject() as Serializable
        } catch (e: Exception) {
            // Unlike writing, a read failure such as corrupt bytes or a missing class is only
            // printed, so the caller gets null.
            e.printStackTrace()
        } finally {
            byteArrayInputStream.close()
            objectInputStream?.close()
        }

        return null
    }


}
