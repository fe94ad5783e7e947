/*
 * Deletes a file at a given path and returns true on success; on any exception, including a
 * missing file, it prints the stack trace and returns false.
 */
package pl.obvania.utils

import java.nio.file.Files
import java.nio.file.NoSuchFileException
import java.nio.file.Paths

object FileHelper {
    fun deleteFile(path: String): Boolean {
        return try {
            Files.delete(Paths.get(path))
            true
        } catch (e: NoSuchFileException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
