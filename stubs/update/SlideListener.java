// Stand-in for the update SDK's marker interface of update-source dispatchers.
package update;

public interface SlideListener {
}
