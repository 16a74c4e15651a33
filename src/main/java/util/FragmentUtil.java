/*
 * Adds or replaces a fragment in a container through one committed transaction.
 */
package util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a fragment into a container of the screen.
 */
public class FragmentUtil {
    public static void add(FragmentManager manager, Fragment fragment, int containerId) {
        // commit() runs the transaction later on the main thread, not at once.
        manager.beginTransaction().add(containerId, fragment).commit();
    }

    public static void replace(FragmentManager manager, Fragment fragment, int containerId) {
        // Replace removes the fragments already in the container before adding this one.
        manager.beginTransaction().replace(containerId, fragment).commit();
    }
}
