package common;

public interface ResourceListCallback {
    void next();
}
