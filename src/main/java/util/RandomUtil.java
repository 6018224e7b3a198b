package util;

import java.util.Random;

public final class RandomUtil {
    private static final Random RANDOM = new Random();

    public static int randomNumber() {
        return 1000 + RANDOM.nextInt(99000);
    }
}
