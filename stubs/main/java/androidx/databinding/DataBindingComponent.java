// Stands in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), which is
// not served by Maven Central. The app has no binding adapters, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
