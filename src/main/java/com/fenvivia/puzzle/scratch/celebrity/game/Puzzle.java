/*
 * Puzzle describes one multiple-choice question: a correct celebrity, a list of choices and the
 * time taken to answer. DefaultPuzzle builds the choices on demand. It draws distinct decoy
 * indices from the default catalog, skipping the answer's index, then overwrites one random slot
 * with the answer. Equality and the hash depend only on the answer.
 */
package com.fenvivia.puzzle.scratch.celebrity.game;

import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import com.fenvivia.puzzle.scratch.celebrity.domain.Options;

public interface Puzzle extends Serializable {

    List<Celebrity> getOptions();

    Celebrity getAnswer();

    long getTimeTaken();

    void setTimeTaken(long millis);

    final class DefaultPuzzle implements Puzzle {
        private final int optionCount;
        private final Celebrity answer;
        /**
         * -1 means no time has been set yet.
         */
        private long timeTaken = -1;

        DefaultPuzzle(Celebrity answer, int optionsCount) {
            this.optionCount = optionsCount;
            this.answer = answer;
        }

        @Override
        public List<Celebrity> getOptions() {
            // A fresh random list is built on every call, so two calls usually give different
            // choices and positions.
            List<Celebrity> options = new ArrayList<>();

            int[] decoyIndices = pickDecoyIndices();
            List<Celebrity> celebrities = Options.DEFAULT.getCelebrities();
            for (int i = 0; i < optionCount; i++) {
                Celebrity celebrity = celebrities.get(decoyIndices[i]);
                options.add(celebrity);
            }
            Random random = new Random();
            // Replacing, rather than inserting, keeps the list at optionCount entries; the
            // replaced slot held a decoy, never the answer's catalog index.
            options.set(random.nextInt(optionCount), answer);

            return options;
        }

        /**
         * Creates an array of optionCount random indices of the catalog, none of them the index of answer
         */
        int[] pickDecoyIndices() {
            int[] randomIndices = new int[optionCount];

            int totalCount = Options.DEFAULT.getCelebrities().size();
            int[] all = new int[totalCount];
            int answerIndex = Options.DEFAULT.getCelebrities().indexOf(answer);

            //Array 'all' starts with all the indices of the catalog except the index of answer
            int j = 0;
            // Example: with a catalog of 10 and the answer at index 3, this fills all with
            // 0,1,2,4..9, leaving j = 9 and the last slot at 0. If the answer is not in the
            // catalog, indexOf gives -1 and every index is kept.
            for (int i = 0; i < totalCount; i++) {
                if (i != answerIndex) {
                    all[j] = i;
                    j++;
                }
            }

            // Shuffle only the filled part of 'all'
            Random random = new Random();
            // Fisher–Yates over all[0..j-1]: each step swaps position i with a random k in 0..i,
            // so every order is equally likely.
            for (int i = j - 1; i > 0; i--) {
                int k = random.nextInt(i + 1);
                int swap = all[i];
                all[i] = all[k];
                all[k] = swap;
            }
            // The first optionCount shuffled entries are distinct indices. optionCount must not
            // exceed j; otherwise the unfilled trailing zero is used, or reads past the end throw
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < optionCount; i++) {
                randomIndices[i] = all[i];
            }

            return randomIndices;
        }

        @Override
        public Celebrity getAnswer() {
            return answer;
        }

        @Override
        public long getTimeTaken() {
            return timeTaken;
        }

        @Override
        public void setTimeTaken(long millis) {
            this.timeTaken = millis;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, since both use only the answer: puzzles for the same
            // celebrity are equal whatever their time or option count.
            return answer.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            boolean equals;
            if (this == obj) {
                equals = true;
            } else if (obj == null || getClass() != obj.getClass()) {
                equals = false;
            } else {
                DefaultPuzzle other = (DefaultPuzzle) obj;
                equals = this.answer.equals(other.answer);
            }
            return equals;
        }

        @Override
        public String toString() {
            return "Puzzle.Default{" +
                    "optionCount=" + optionCount +
                    ", answer=" + answer +
                    ", timeTaken=" + timeTaken +
                    '}';
        }

    }

}
