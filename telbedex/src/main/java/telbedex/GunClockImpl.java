package telbedex;

import java.time.LocalTime;

/**
 * The GunClock service: draws the current local time as an analog clock in plain text. The servlet
 * keeps one instance per endpoint, so a size set by one caller is what every later getGunClock draws.
 */
public class GunClockImpl implements GunClockIF
{
    /**
     * volatile makes a new size visible to other request threads without locking.
     */
    private volatile int size = 5;

    public void setClockSize(int size)
    {
        // Not range-checked: 0 draws just "o", and a negative size makes draw throw
        // NegativeArraySizeException.
        this.size = size;
    }

    public String getGunClock()
    {
        return draw(LocalTime.now(), size);
    }

    /**
     * A dial of 2*size+1 lines with '*', the minute hand 'm' and the shorter hour hand 'h' drawn from
     * the centre 'o' toward the given time.
     */
    static String draw(LocalTime time, int size)
    {
        char[][] dial = new char[2 * size + 1][2 * size + 1];
        for (int y = -size; y <= size; y++) {
            for (int x = -size; x <= size; x++) {
                dial[y + size][x + size] = Math.abs(Math.hypot(x, y) - size) < 0.5 ? '*' : ' ';
            }
        }
        // Example: 3:45:30 gives minutes 45.5, a minute turn of 0.758 and an hour turn of (3 +
        // 0.758) / 12 ≈ 0.313.
        double minutes = time.getMinute() + time.getSecond() / 60.0;
        drawHand(dial, size, minutes / 60, size * 0.8, 'm');
        drawHand(dial, size, (time.getHour() % 12 + minutes / 60) / 12, size * 0.5, 'h');
        // Written last; for size 0 it replaces the lone '*' cell.
        dial[size][size] = 'o';
        StringBuilder clock = new StringBuilder();
        for (char[] line : dial) {
            if (clock.length() > 0) {
                clock.append('\n');
            }
            clock.append(line);
        }
        return clock.toString();
    }

    /**
     * Marks the cells from the centre out to length, at the angle of turn (0 is twelve o'clock, 0.25
     * is three).
     */
    private static void drawHand(char[][] dial, int size, double turn, double length, char mark)
    {
        double angle = 2 * Math.PI * turn;
        for (double r = 1; r <= length; r += 0.5) {
            int x = (int)Math.round(r * Math.sin(angle));
            int y = (int)Math.round(-r * Math.cos(angle));
            dial[size + y][size + x] = mark;
        }
    }
}
