package flc.ast.bean;

public class MyTempBean {
    private final int tempImgOn;
    public final int tempImgOff;

    public MyTempBean(int tempImgOn, int tempImgOff) {
        this.tempImgOn = tempImgOn;
        this.tempImgOff = tempImgOff;
    }

    public int getTempImgOn() {
        return tempImgOn;
    }
}
