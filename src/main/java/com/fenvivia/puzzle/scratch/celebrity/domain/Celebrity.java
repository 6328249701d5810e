/*
 * Models a celebrity as a display name plus an image resource id, with one immutable, serializable
 * implementation whose equality and hash use both fields.
 */
package com.fenvivia.puzzle.scratch.celebrity.domain;

import java.io.Serializable;

public interface Celebrity {

    int getImageRes();

    String getName();

    final class SimpleCelebrity implements Celebrity, Serializable {

        private final int imageRes;
        private final String name;

        public SimpleCelebrity(String name, int imageRes) {
            this.imageRes = imageRes;
            this.name = name;
        }

        @Override
        public int getImageRes() {
            return imageRes;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SimpleCelebrity that = (SimpleCelebrity) o;
            // Both name and imageRes must match; name must not be null, or equals and hashCode
            // throw NullPointerException.
            return imageRes == that.imageRes && name.equals(that.name);
        }

        @Override
        public int hashCode() {
            // The usual 31-multiplier mix: for imageRes 5 and a name hash of 10, the result is 31
            // * 5 + 10 = 165.
            int result = imageRes;
            result = 31 * result + name.hashCode();
            return result;
        }
    }
}
