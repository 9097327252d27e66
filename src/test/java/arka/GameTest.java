/*
 * Tests the game's step and paint by calling them directly. newGame starts the MIDlet through
 * MenuTest.start and lets MIDlet1.startGame build the game. It then clears gameThread and joins
 * the loop, so that only the test drives the game from then on. Each test sets fields of the game,
 * calls step, paint or the key handlers, and checks fields or pixels. Paint draws into the shared
 * screen image, and pixel reads one pixel of an image.
 */
package arka;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import org.junit.Test;

/**
 * The game's step and paint, on the game as MIDlet1.startGame creates it, with its loop stopped
 * so that the test steps and paints it.
 */
public class GameTest {

    static MIDlet1 midlet;
    /**
     * One 96 by 65 off-screen image shared by every paint of every test; a test reads it right
     * after its own paint.
     */
    static Image screen = Image.createImage(96, 65);

    static ArkanoidCanvas newGame() throws Exception {
        midlet = MenuTest.start();
        MIDlet1.startGame();
        // Clearing gameThread makes the loop's while check fail on its next pass; the join waits
        // up to 2 seconds for a step or repaint already under way, so it cannot interleave with
        // the test's own calls.
        Thread loop = midlet.gameThread;
        midlet.gameThread = null;
        loop.join(2000);
        ArkanoidCanvas game = midlet.gameCanvas;
        // Every test starts from a game that has been stepped once.
        game.step();
        return game;
    }

    static void paint(ArkanoidCanvas game, int times) {
        for (int i = 0; i < times; i++) {
            // getGraphics gives a fresh Graphics on each call, so no clip or translation carries
            // over from one paint to the next.
            game.paint(screen.getGraphics());
        }
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // getRGB yields ARGB; the mask drops the alpha byte so that white compares as 0xFFFFFF.
        return rgb[0] & 0xFFFFFF;
    }

    /**
     * While key code -2 is held, each step moves the bar 2 down, from 10 to 12, and after the
     * release it stays put. Ten steps of KEY_NUM1 from 12 end at 0 and not below. Thirty steps of
     * KEY_NUM5 stop at 42.
     */
    @Test
    public void heldKeyMovesTheBarInsideTheField() throws Exception {
        ArkanoidCanvas game = newGame();
        game.barY = 10;
        game.keyPressed(-2);
        game.step();
        assertEquals(12, game.barY);
        game.keyReleased(-2);
        game.step();
        assertEquals(12, game.barY);
        game.keyPressed(Canvas.KEY_NUM1);
        for (int i = 0; i < 10; i++) {
            game.step();
        }
        assertEquals(0, game.barY);
        game.keyPressed(Canvas.KEY_NUM5);
        for (int i = 0; i < 30; i++) {
            game.step();
        }
        assertEquals(42, game.barY);
    }

    /**
     * With ballDirectionX 0 the ball follows the bar: at barY 20 it sits at 86, 26. Pressing and
     * releasing key code -1 launches it, so the next step moves it by -1 on both axes, to 85, 25.
     * With KEY_NUM5 the key press alone, before any step, sets directions -1 and 1.
     */
    @Test
    public void keyLaunchesTheWaitingBallAwayFromTheBar() throws Exception {
        ArkanoidCanvas game = newGame();
        game.ballDirectionX = 0;
        game.barY = 20;
        game.step();
        assertEquals(86, game.ballX);
        assertEquals(26, game.ballY);
        game.keyPressed(-1);
        game.keyReleased(-1);
        game.step();
        assertEquals(85, game.ballX);
        assertEquals(25, game.ballY);
        game.ballDirectionX = 0;
        game.keyPressed(Canvas.KEY_NUM5);
        assertEquals(-1, game.ballDirectionX);
        assertEquals(1, game.ballDirectionY);
    }

    /**
     * The pixel at 31, 9 is not white, so a brick is drawn there. From 29, 8 moving right, one
     * step reverses the ball and sets hit1Active. After three paints the score has risen by 10,
     * one brick fewer is left and that pixel is white.
     */
    @Test
    public void ballBreaksABrickThreeRepaintsAfterItsHit() throws Exception {
        ArkanoidCanvas game = newGame();
        int score = game.score;
        int bricksLeft = game.bricksLeft;
        assertTrue(pixel(game.backBuffer, 31, 9) != 0xFFFFFF);
        game.ballX = 29;
        game.ballY = 8;
        game.ballDirectionX = 1;
        game.step();
        assertEquals(-1, game.ballDirectionX);
        assertTrue(game.hit1Active);
        paint(game, 3);
        assertEquals(score + 10, game.score);
        assertEquals(bricksLeft - 1, game.bricksLeft);
        assertEquals(0xFFFFFF, pixel(game.backBuffer, 31, 9));
    }

    /**
     * Fakes a pending hit on the last brick, [0][0]; three paints raise the level to 2. The next
     * step clears levelCleared, lays all 60 bricks again and redraws the pixel at 31, 9. It also
     * puts the ball back at x 86 with ballDirectionX 0.
     */
    @Test
    public void lastBrickRaisesTheLevelAndLaysAFullBlock() throws Exception {
        ArkanoidCanvas game = newGame();
        game.bricks[0][0] = false;
        game.hit1X = 30;
        game.hit1Y = 8;
        game.hit1Active = true;
        game.bricksLeft = 1;
        paint(game, 3);
        assertEquals(2, game.level);
        game.step();
        assertFalse(game.levelCleared);
        assertEquals(60, game.bricksLeft);
        assertTrue(game.bricks[0][0]);
        assertTrue(pixel(game.backBuffer, 31, 9) != 0xFFFFFF);
        assertEquals(0, game.ballDirectionX);
        assertEquals(86, game.ballX);
    }

    /**
     * From 93, 50 moving right with the bar at 0, the ball is missed. One step takes lives from 3
     * to 2 and sets the ball back at x 86. With one life left the next miss leaves 0, and the test
     * polls until the menu is the current screen.
     */
    @Test
    public void missedBallCostsALifeAndTheLastOneBringsTheMenu() throws Exception {
        ArkanoidCanvas game = newGame();
        game.ballX = 93;
        game.ballY = 50;
        game.ballDirectionX = 1;
        game.barY = 0;
        game.step();
        assertEquals(2, game.lives);
        assertEquals(0, game.ballDirectionX);
        assertEquals(86, game.ballX);
        game.lives = 1;
        game.ballX = 93;
        game.ballDirectionX = 1;
        game.step();
        assertEquals(0, game.lives);
        MenuTest.waitFor(() -> MenuTest.current() == midlet.menuCanvas);
    }

    /**
     * KEY_NUM8 toggles a freeze: while it is on, a step moves neither the bar, though key -2 is
     * held, nor the ball. After the second press the next step moves the bar by 2 and moves the
     * ball.
     */
    @Test
    public void key8FreezesBarAndBallUntilPressedAgain() throws Exception {
        ArkanoidCanvas game = newGame();
        game.keyPressed(Canvas.KEY_NUM8);
        game.keyPressed(-2);
        int barY = game.barY;
        int x = game.ballX;
        int y = game.ballY;
        game.step();
        assertEquals(barY, game.barY);
        assertEquals(x, game.ballX);
        assertEquals(y, game.ballY);
        game.keyPressed(Canvas.KEY_NUM8);
        game.step();
        assertEquals(barY + 2, game.barY);
        assertTrue(game.ballX != x);
    }

    /**
     * KEY_STAR toggles soundOn. While sound is off, paint shows soundImage's pixel 1, 1 at screen
     * 53, 6; once sound is on again that pixel differs.
     */
    @Test
    public void starTurnsSoundOffAndShowsTheSoundImage() throws Exception {
        ArkanoidCanvas game = newGame();
        game.keyPressed(Canvas.KEY_STAR);
        assertFalse(game.soundOn);
        paint(game, 1);
        assertEquals(pixel(game.soundImage, 1, 1), pixel(screen, 53, 6));
        game.keyPressed(Canvas.KEY_STAR);
        assertTrue(game.soundOn);
        paint(game, 1);
        assertTrue(pixel(game.soundImage, 1, 1) != pixel(screen, 53, 6));
    }

    /**
     * The ball starts 5 left of and 1 above sprite 1, moving right; one step bounces it and marks
     * the sprite hidden and dying. The first paint shows dieImage's pixel 3, 3 at the sprite's x,
     * y. After 8 paints in all, dying is cleared, and the next step brings the sprite back at y
     * 10.
     */
    @Test
    public void ballTouchingASpriteKillsItAndItComesBackAfterItsDeath() throws Exception {
        ArkanoidCanvas game = newGame();
        int x = game.sprite1X;
        int y = game.sprite1Y;
        game.ballX = x - 5;
        game.ballY = y - 1;
        game.ballDirectionX = 1;
        game.step();
        assertEquals(-1, game.ballDirectionX);
        assertTrue(game.sprite1Hidden);
        assertTrue(game.sprite1Dying);
        paint(game, 1);
        assertEquals(pixel(game.dieImage, 3, 3), pixel(screen, x, y));
        paint(game, 7);
        assertFalse(game.sprite1Dying);
        game.step();
        assertFalse(game.sprite1Hidden);
        assertEquals(10, game.sprite1Y);
    }

    /**
     * ballDirectionX 0 keeps the ball waiting at the bar, as in the launch test, while the sprites
     * run for 200 step and paint rounds.
     */
    @Test
    public void spritesMoveInsideTheFieldWithinTheirShapes() throws Exception {
        ArkanoidCanvas game = newGame();
        game.ballDirectionX = 0;
        int y1 = game.sprite1Y;
        int y2 = game.sprite2Y;
        int y3 = game.sprite3Y;
        boolean moved1 = false, moved2 = false, moved3 = false;
        for (int i = 0; i < 200; i++) {
            game.step();
            paint(game, 1);
            moved1 |= game.sprite1Y != y1;
            moved2 |= game.sprite2Y != y2;
            moved3 |= game.sprite3Y != y3;
            // Every sprite keeps y within 2 to 53. Sprite 1 stays right of x 61 and sprite 3 left
            // of x 84. The shape indices stay within 0 to 4, 0 to 5 and 0 to 1.
            int[] ys = {game.sprite1Y, game.sprite2Y, game.sprite3Y};
            for (int j = 0; j < 3; j++) {
                assertTrue(ys[j] >= 2 && ys[j] <= 53);
            }
            assertTrue(game.sprite1X > 61 && game.sprite3X < 84);
            assertTrue(game.sprite1Shape >= 0 && game.sprite1Shape <= 4);
            assertTrue(game.sprite2Shape >= 0 && game.sprite2Shape <= 5);
            assertTrue(game.sprite3Shape == 0 || game.sprite3Shape == 1);
        }
        // Each sprite moves at least once, so the bounds above are not met just by standing still.
        assertTrue(moved1 && moved2 && moved3);
    }
}
