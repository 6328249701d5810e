/*
 * Storage abstracts saving and loading one object. FileStorage does this with Java serialization
 * to a single file, and LevelStorage wraps a FileStorage for a LevelFile so that levels are saved
 * per difficulty. Failures are printed and swallowed: save leaves the file unwritten or partial,
 * and load returns null, which callers must handle.
 */
package com.fenvivia.puzzle.scratch.celebrity.util;

import com.fenvivia.puzzle.scratch.celebrity.game.Level;
import com.fenvivia.puzzle.scratch.celebrity.game.LevelFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public interface Storage<T> {

    /**
     * Saves object to long term storage.
     */
    void save(T object);

    /**
     * Loads object from long term storage.
     */
    T load();

    class LevelStorage implements Storage<Level> {

        private final Storage<Level> store;

        public LevelStorage(LevelFile levelFile) {
            // The raw FileStorage is accepted as Storage<Level>, so types are only checked when
            // load's result is used.
            store = new FileStorage(levelFile);
        }

        @Override
        public void save(Level object) {
            // save and saveLevel are interchangeable, as are load and loadLevel; the named pair
            // serves callers holding a LevelStorage.
            saveLevel(object);
        }

        @Override
        public Level load() {
            return loadLevel();
        }

        public void saveLevel(Level level) {
            store.save(level);
        }

        public Level loadLevel() {
            return store.load();
        }

    }

    class FileStorage<T> implements Storage<T> {

        private final File file;

        public FileStorage(File file) {
            this.file = file;
        }

        @Override
        public void save(Object object) {
            try {
                // Opening the stream truncates any existing file, so each save replaces the
                // previous one rather than appending.
                FileOutputStream fos = new FileOutputStream(file);
                ObjectOutputStream oos = new ObjectOutputStream(fos);
                // Writes the whole reachable object graph. Every object in it must be
                // Serializable, or a NotSerializableException is caught below and nothing usable
                // is saved.
                oos.writeObject(object);
                oos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public T load() {
            T object = null;
            try {
                FileInputStream fis = new FileInputStream(file);
                ObjectInputStream ois = new ObjectInputStream(fis);
                // Unchecked cast: a file holding another type is not caught here. It fails with
                // ClassCastException where the caller uses the result.
                object = (T) ois.readObject();
                ois.close();
            } catch (FileNotFoundException e) {
                // A missing file, for example before the first save, ends here, and load returns
                // null.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return object;
        }

    }

}
