package telbedex;

import static org.junit.Assert.assertEquals;

import java.time.LocalTime;

import org.junit.Test;

public class GunClockImplTest
{
    /**
     * Size 4 gives a 9-by-9 grid, 2*4+1 per side, centred at row 4, column 4.
     */
    @Test
    public void drawsBothHandsFromTheCentreTowardTheTime()
    {
        // 9:30: the minute hand points down, the shorter hour hand halfway from nine to ten.
        assertEquals(String.join("\n",
            "  *****  ",
            " **   ** ",
            "**     **",
            "* h     *",
            "*  ho   *",
            "*   m   *",
            "**  m  **",
            " ** m ** ",
            "  *****  "), GunClockImpl.draw(LocalTime.of(9, 30), 4));
    }
}
