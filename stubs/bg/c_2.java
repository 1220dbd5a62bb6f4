// Bridge: bg.c_2 stands for io.reactivex.disposables.Disposable.
package bg;

public interface c_2 extends io.reactivex.disposables.Disposable {
}
