// Stand-in for the androidx.databinding runtime (not served by any registry here): only what this app calls.
package androidx.databinding;

/** Holds binding adapters; this app defines none. */
public interface DataBindingComponent {
}
