package androidx.databinding;

/**
 * The app's binding component, which data binding generates per app. It lists a getter for each
 * class whose binding adapters are instance methods; all of this app's adapters
 * (com.tormetra.priravo.util.BindingUtil) are static, so it has none.
 */
public interface DataBindingComponent {
}
