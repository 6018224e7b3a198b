package listener;

public interface TipListener {
    void onConfirm();
}
