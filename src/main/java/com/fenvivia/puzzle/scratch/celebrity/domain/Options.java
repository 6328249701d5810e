/*
 * Supplies the pool of celebrities a round picks from. There is a shared default pool built from a
 * fixed list of name and drawable pairs, or a pool copied from a caller's list. Either kind can
 * return its whole list or pick one entry at random. Pools are serializable along with the
 * celebrities they hold.
 */
package com.fenvivia.puzzle.scratch.celebrity.domain;

import android.support.annotation.Keep;

import com.fenvivia.puzzle.bollywood.celebrities.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public interface Options {

    /**
     * Built once when the interface is initialized, through the private constructor, so its list
     * cannot be changed by callers.
     */
    Options DEFAULT = new Celebrities();

    List<Celebrity> getCelebrities();

    Celebrity random();

    class Celebrities implements Options, Serializable {

        /**
         * In the default pool this is a read-only view. In a pool built from a caller's list it is
         * a private copy, so later edits to the caller's list do not reach it.
         */
        private final List<Celebrity> celebrities;

        private Celebrities() {
            // The anonymous ArrayList subclass fills itself in its instance initializer. It is
            // then wrapped so that callers of getCelebrities cannot add or remove entries.
            celebrities = Collections.unmodifiableList(
                    new ArrayList<Celebrity>() {{
                        // Each entry pairs a display name with its drawable resource, and the
                        // order here is the order getCelebrities returns.
                        add(new Celebrity.SimpleCelebrity("Aishwarya Rai", R.drawable.aishwarya_rai_bachchan));
                        add(new Celebrity.SimpleCelebrity("Alia Bhatt", R.drawable.alia_bhatt));
                        add(new Celebrity.SimpleCelebrity("Anushka Sharma", R.drawable.anushka_sharma));
                        add(new Celebrity.SimpleCelebrity("Anushka Shetty", R.drawable.anushka_shetty));
                        add(new Celebrity.SimpleCelebrity("Asin", R.drawable.asin));
                        add(new Celebrity.SimpleCelebrity("Ayesha Takia", R.drawable.ayesha_takia));
                        add(new Celebrity.SimpleCelebrity("Bipasha Basu", R.drawable.bipasha_basu));
                        add(new Celebrity.SimpleCelebrity("Deepika Padukone", R.drawable.deepika_padukone));
                        add(new Celebrity.SimpleCelebrity("Diya Mirza", R.drawable.diya_mirza));
                        add(new Celebrity.SimpleCelebrity("Esha Gupta", R.drawable.esha_gupta));
                        add(new Celebrity.SimpleCelebrity("Gracy Singh", R.drawable.gracy_singh));
                        add(new Celebrity.SimpleCelebrity("Hansika Motwani", R.drawable.hansika_motwani));
                        add(new Celebrity.SimpleCelebrity("Kareena Kapoor", R.drawable.kareena_kapoor));
                        add(new Celebrity.SimpleCelebrity("Karisma Kapoor", R.drawable.karisma_kapoor));
                        add(new Celebrity.SimpleCelebrity("Lara Dutta", R.drawable.lara_datta));
                        add(new Celebrity.SimpleCelebrity("Madhuri Dixit", R.drawable.madhuri_dixit));
                        add(new Celebrity.SimpleCelebrity("Prachi Desai", R.drawable.prachi_desai));
                        add(new Celebrity.SimpleCelebrity("Preity Zinta", R.drawable.preity_zinta));
                        add(new Celebrity.SimpleCelebrity("Priyanka Chopra", R.drawable.priyanka_chopra));
                        add(new Celebrity.SimpleCelebrity("Shilpa Shetty", R.drawable.shilpa_shetty));
                        add(new Celebrity.SimpleCelebrity("Shradhha Kapoor", R.drawable.shraddha_kapoor));
                        add(new Celebrity.SimpleCelebrity("Shruti Hassan", R.drawable.shruti_hassan));
                        add(new Celebrity.SimpleCelebrity("Soha Ali Khan", R.drawable.soha_ali_khan));
                        add(new Celebrity.SimpleCelebrity("Sonakshi Sinha", R.drawable.sonakshi_sinha));
                        add(new Celebrity.SimpleCelebrity("Sridevi", R.drawable.sridevi));
                        add(new Celebrity.SimpleCelebrity("Sushmita Sen", R.drawable.sushmita_sen));
                        add(new Celebrity.SimpleCelebrity("Vidhya Balan", R.drawable.vidhya_balan));
                    }});
        }

        /**
         * The given list must not be null because it is copied. An empty list is accepted here but
         * makes random throw.
         */
        public Celebrities(List<Celebrity> celebrities) {
            this.celebrities = new ArrayList<>(celebrities);
        }

        @Override
        public List<Celebrity> getCelebrities() {
            return celebrities;
        }

        @Override
        @Keep
        public Celebrity random() {
            // An empty pool has no entry to return, and nextInt(0) would itself throw
            // IllegalArgumentException; this check replaces that with a plainer message.
            if (celebrities.size() == 0) {
                throw new RuntimeException("Option list is empty!!");
            }
            // nextInt(size) yields an index from 0 to size - 1. With the 27 default entries, any
            // index from 0 to 26 is equally likely, and the same celebrity can repeat on
            // consecutive calls.
            return celebrities.get(new Random().nextInt(celebrities.size()));
        }
    }
}
