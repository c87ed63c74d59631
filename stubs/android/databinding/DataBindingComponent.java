// Stand-in for the data binding runtime's DataBindingComponent (com.android.databinding:library is
// not served): no binding adapters here, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
