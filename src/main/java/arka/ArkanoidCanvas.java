package arka;

import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;

/**
 * Game screen. Brick removal, scoring, level advance and the death animations are stepped inside
 * paint, so every repaint advances them by one frame.
 */
public class ArkanoidCanvas extends FullCanvas {

    //<editor-fold defaultstate="collapsed" desc="Program Variables">
    int hitTimer1;
    int hitTimer2;
    int keyDirection;
    int ballX;
    int ballY;
    int ballDirectionX;
    int ballDirectionY;
    int sprite1X;
    int sprite2X;
    int score;
    int lives;
    int level;
    int sprite1Shape;
    int sprite2Shape;
    boolean hit1Active;
    boolean hit2Active;
    boolean levelCleared;
    boolean sprite1Dying;
    boolean sprite2Dying;
    boolean sprite3Dying;
    boolean paused;
    boolean soundOn;
    /**
     * Pixel tables hold 16-bit 4444 ARGB values, read row by row by drawPixels. ballPixels has 25
     * values for a 5 by 5 image.
     */
    short ballPixels[] = {0, -820, -2457, 0, 0, -820, -1, -3841, -4096, 0, -4096, -3841, -3960, -4096, 0x4000, 0, -4096, -4096, 0x4000, 0x4000, 0, 0, 0x4000,
        0x4000, 0};
    /**
     * 75 values, drawn as an image 5 wide by 15 high.
     */
    short barPixels[] = {0, -820, -2457, 0, 0, -820, -1, -3841, -4096, 0, -4096, -3841, -3960, -4096, 0x4000, -1, -1, -1, -1, 0x4000, -2457, -1, -3960, -4096,
        0x4000, -2457, -1, -3960, -4096, 0x4000, -2457, -1, -3960, -4096,
        0x4000, -2457, -1, -3960, -4096, 0x4000, -2457, -1, -3960, -4096,
        0x4000, -2457, -1, -3960, -4096, 0x4000, -1, -1, -1, -1, 0x4000, -2457, -3841, -3960, -4096, 0x4000, -2457, -1, -3841, -4096,
        0x4000, 0, -4096, -4096, 0x4000, 0x4000, 0, 0, 0x4000, 0x4000, 0};
    /**
     * Rows 0 to 10 hold 30 values each (5 by 6 pixels); rows 11 and 12 hold 36 (6 by 6). Sprite 1
     * reads from row 0, sprite 2 from row 5 and sprite 3 from row 11, so each shape value must
     * keep its row inside its own block.
     */
    short spritePixels[][] = {
        {0, -2457, -4096, 0, 0, -820, -820, -4096, -4096, 0, -820, -2457, -2457, -4096, 0x4000, -820, -2457, -4096, -2457, 0x4000, 0, -2457, -4096, 0x4000, 0x4000, 0, 0, 0x4000,
        0x4000, 0},
        {0, -2457, -4096, 0, 0, -1, -820, -4096, -4096, 0, -820, -820, -4096, -4096, 0x4000, -820, -2457, -2457, -4096, 0x4000, 0, -2457, -4096, 0x4000, 0x4000, 0, 0, 0x4000,
        0x4000, 0},
        {0, -2457, -4096, 0, 0, -820, -2457, -4096, -4096, 0, -1, -2457, -4096, -4096, 0x4000, -820, -820, -4096, -4096, 0x4000, 0, -2457, -4096, 0x4000, 0x4000, 0, 0, 0x4000,
        0x4000, 0},
        {0, -2457, -4096, 0, 0, -820, -2457, -4096, -2457, 0, -820, -2457, -4096, -4096, 0x4000, -1, -2457, -4096, -4096, 0x4000, 0, -2457, -4096, 0x4000, 0x4000, 0, 0, 0x4000,
        0x4000, 0},
        {0, -2457, -4096, 0, 0, -820, -2457, -2457, -4096, 0, -820, -2457, -4096, -2457, 0x4000, -820, -2457, -4096, -4096, 0x4000, 0, -2457, -4096, 0x4000, 0x4000, 0, 0, 0x4000,
        0x4000, 0},
        {-820, -2457, -4096, -4096, 0, -1, -2457, -1, -4096, 0x4000, -820, -2457, -4096, -4096, 0x4000, -820, -1, -4096, -4096, 0x4000, 0, -2457, -4096, 0x4000, 0x4000, 0, 0, 0x4000,
        0x4000, 0},
        {0, -2457, -4096, -4096, 0, 0, -2457, -1, -4096, 0x4000, 0, -2457, -4096, -4096, 0x4000, 0, -2457, -4096, -1, 0x4000, 0, -2457, -4096, 0x4000, 0x4000, 0, 0, 0x4000,
        0x4000, 0},
        {-820, -2457, -4096, -4096, 0, -1, -2457, -1, -4096, 0x4000, -820, -2457, -4096, -4096, 0x4000, -820, -1, -4096, -4096, 0x4000, 0, -2457, -4096, 0x4000, 0x4000, 0, 0, 0x4000,
        0x4000, 0},
        {-820, -2457, -4096, -4096, 0, -820, -1, -4096, -1, 0x4000, -820, -2457, -4096, -4096, 0x4000, -820, -2457, -1, -4096, 0x4000, 0, -2457, -4096, 0x4000, 0x4000, 0, 0, 0x4000,
        0x4000, 0},
        {-820, -2457, -4096, 0, 0, -820, -1, -4096, 0x4000, 0, -820, -2457, -4096, 0x4000, 0x4000, -1, -1, -4096, 0x4000, 0x4000, 0, -2457, -4096, 0x4000, 0x4000, 0, 0, 0x4000,
        0x4000, 0},
        {-820, -2457, -4096, -4096, 0, -820, -1, -4096, -1, 0x4000, -820, -2457, -4096, -4096, 0x4000, -820, -2457, -1, -4096, 0x4000, 0, -2457, -4096, 0x4000, 0x4000, 0, 0, 0x4000,
        0x4000, 0},
        {0, -820, 0, -4096, 0, 0, -820, 0, -2457, 0, -4096, 0, 0, -820, -2457, -4096, 0x4000, 0x4000, -820, -1, -2457, -4096, -4096, 0x4000, -820, -1, -2457, -4096, -4096, 0x4000, 0, 0x4000, 0x4000, 0x4000, 0x4000, 0x4000},
        {0, 0, -4096, 0, 0, 0, 0, 0, -4096, 0, 0, 0, 0, -820, -2457, -4096, 0x4000, 0, -820, -1, -2457, -4096, -4096, 0x4000, -820, -1, -2457, -4096, -4096, 0x4000, 0, 0x4000, 0x4000, 0x4000, 0x4000, 0x4000}};
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Image Variables">
    Image backBuffer;
    Image arkanoidImage;
    Image boardImage;
    Image dustImage;
    Image dieImage;
    Image dieImage2;
    Image pauseImage;
    Image iconImage;
    Image soundImage;
    Graphics backGraphics;
    Image brickImages[] = new Image[5];
    /**
     * Indexed by single decimal digits, so any value drawn through it must stay within 0 to 9.
     */
    Image digitImages[] = new Image[10];
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Other Variables">
    int spareCounterR;
    int spareCounterH;
    int spareCounterM;
    int spareCounterH2;
    int spareCounterD;
    int sprite1DyingFrame;
    int spareCounterC;
    int spareCounterN;
    int spareCase;
    int sprite3X;
    int sprite3Y;
    int sprite3DyingFrame;
    int sprite3Shape;
    int spareIndex;
    boolean sprite3Hidden;
    boolean sprite2Hidden;
    int spareCounterF;
    int spareCounterP;
    int spareVoid;
    int sprite2Y;
    int sprite2DyingFrame;
    int barY;
    boolean sprite1Hidden;
    int sprite1Y;
    int hit1Y;
    int hit2Y;
    int hit1X;
    int hit2X;
    int bricksLeft;
    /**
     * The standing bricks by column and row of the block laid at x 30, y 8 in 5 by 4 cells.
     */
    boolean bricks[][] = new boolean[6][10];
    /**
     * Each sprite's step up or down, 1 or -1.
     */
    int spriteSteps[] = {1, -1, 1};
    //</editor-fold>

    /**
     * initialize resources
     */
    public ArkanoidCanvas() {
        // An exception here is only printed. Fields assigned after the failing load, including the
        // back buffer, stay null.
        try {
            loadImages();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * load the images
     */
    private void loadImages() throws Exception {
        //<editor-fold defaultstate="collapsed" desc="Load Program Images">
        arkanoidImage = Image.createImage("/arka/arkanoid.png");
        boardImage = Image.createImage("/arka/board.png");
        dustImage = Image.createImage("/arka/dust.png");
        dieImage = Image.createImage("/arka/die.png");
        dieImage2 = Image.createImage("/arka/die2.png");
        pauseImage = Image.createImage("/arka/pause.png");
        soundImage = Image.createImage("/arka/sound.png");
        brickImages[0] = Image.createImage("/arka/brick0.png");
        brickImages[1] = Image.createImage("/arka/brick1.png");
        brickImages[2] = Image.createImage("/arka/brick2.png");
        brickImages[3] = Image.createImage("/arka/brick3.png");
        digitImages[0] = Image.createImage("/arka/0.png");
        digitImages[1] = Image.createImage("/arka/1.png");
        digitImages[2] = Image.createImage("/arka/2.png");
        digitImages[3] = Image.createImage("/arka/3.png");
        digitImages[4] = Image.createImage("/arka/4.png");
        digitImages[5] = Image.createImage("/arka/5.png");
        digitImages[6] = Image.createImage("/arka/6.png");
        digitImages[7] = Image.createImage("/arka/7.png");
        digitImages[8] = Image.createImage("/arka/8.png");
        digitImages[9] = Image.createImage("/arka/9.png");

        iconImage = Image.createImage("/arka/ico.png");
        //</editor-fold>        
        //<editor-fold defaultstate="collapsed" desc="Initiate Program Variables">
        hitTimer1 = 0;
        hitTimer2 = 0;
        keyDirection = 0;
        ballX = 10;
        ballY = 10;
        ballDirectionX = 1;
        ballDirectionY = 1;
        sprite1DyingFrame = 0;
        sprite2DyingFrame = 0;
        sprite3DyingFrame = 0;
        score = 0;
        lives = 3;
        level = 1;
        sprite1Shape = 0;
        sprite2Shape = 0;
        hit1Active = false;
        hit2Active = false;
        levelCleared = false;
        sprite1Dying = false;
        sprite2Dying = false;
        sprite3Dying = false;
        paused = false;
        soundOn = true;
        //</editor-fold>   
        //<editor-fold defaultstate="collapsed" desc="Creat Backbuffer and Graphics">
        backBuffer = Image.createImage(96, 65);
        backGraphics = backBuffer.getGraphics();
        // White has to stay the current colour, because the fillRect calls in paint use it to
        // blank finished bricks.
        backGraphics.setColor(255, 255, 255);
        //</editor-fold>
    }

    /**
     * handle the keyPressed event
     */
    protected void keyPressed(int keyCode) {
        //<editor-fold defaultstate="collapsed" desc="Set Keydirection">
        if (keyCode == -1 || keyCode == Canvas.KEY_NUM1 || keyCode == Canvas.KEY_NUM2) {
            // Key codes -1 and -2 and keys 1, 2, 3 and 5 steer. Each press sets a step of 2 in one
            // direction.
            keyDirection = -2;
        }
        if (keyCode == -2 || keyCode == Canvas.KEY_NUM3 || keyCode == Canvas.KEY_NUM5) {
            keyDirection = 2;
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Launch on any key">
        if (ballDirectionX == 0) {
            // The direction is set above first, so a steering key used to launch also picks the
            // start direction. -2 or 2 gives ballDirectionY -1 or 1, and any other key gives 1.
            ballDirectionX = -1;
            if (keyDirection != 0) {
                ballDirectionY = keyDirection / 2;
            } else {
                ballDirectionY = 1;
            }
        }
        //</editor-fold>
        if (keyCode == Canvas.KEY_NUM0) {
            // Handling continues after this call, so the checks below still run for this key.
            MIDlet1.leaveGame();
        }
        if (keyCode == Canvas.KEY_NUM8) {
            if (paused) {
                paused = false;
            } else {
                paused = true;
            }
        }
        if (keyCode == Canvas.KEY_STAR) {
            if (soundOn) {
                soundOn = false;
            } else {
                soundOn = true;
            }
        }
    }

    /**
     * Override the keyReleased method
     */
    protected void keyReleased(int keyCode) {
        //<editor-fold defaultstate="collapsed" desc="Set keydirection to zero">
        if (keyCode == -1 || keyCode == Canvas.KEY_NUM1 || keyCode == Canvas.KEY_NUM2) {
            // Releasing a key from either group clears the direction, even while a key from the
            // other group is still held.
            keyDirection = 0;
        }
        if (keyCode == -2 || keyCode == Canvas.KEY_NUM3 || keyCode == Canvas.KEY_NUM5) {
            keyDirection = 0;
        }
        //</editor-fold>  
    }

    /**
     * Lay a level: the background and a full block of bricks in the back buffer
     */
    void layLevel() {
        backGraphics.drawImage(arkanoidImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        for (int column = 0; column < 6; column++) {
            for (int row = 0; row < 10; row++) {
                backGraphics.drawImage(brickImages[row % 4], 30 + column * 5, 8 + row * 4,
                        Graphics.TOP | Graphics.LEFT);
                bricks[column][row] = true;
            }
        }
        bricksLeft = 60;
        // Hidden and not dying, the sprites are placed at their start by the next step.
        sprite1Hidden = true;
        sprite2Hidden = true;
        sprite3Hidden = true;
    }

    /**
     * One frame of play; the game loop calls it before each repaint
     */
    void step() {
        //<editor-fold defaultstate="collapsed" desc="Lay a Level">
        if (bricksLeft == 0) {
            // Level 1 at the start; after a cleared level, the next one with the ball on the bar.
            if (levelCleared) {
                levelCleared = false;
                ballDirectionX = 0;
            }
            layLevel();
        }
        //</editor-fold>
        if (paused) {
            return;
        }
        //<editor-fold defaultstate="collapsed" desc="Move the Bar">
        // The bar is 15 high in the 57 high field above the board.
        barY = Math.min(Math.max(barY + keyDirection, 0), 42);
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Move the Ball">
        if (ballDirectionX != 0) {
            ballX += ballDirectionX;
            ballY += ballDirectionY;
            // The ball is drawn from 2 left of and 1 above ballX, ballY, 5 by 5.
            if (ballY <= 1) {
                ballDirectionY = 1;
            }
            if (ballY >= 53) {
                ballDirectionY = -1;
            }
            if (ballX <= 2) {
                ballDirectionX = 1;
            }
            // At the bar's face within the bar's height, measured at the ball's middle.
            if (ballX == 86 && ballDirectionX == 1 && ballY + 1 >= barY && ballY + 1 < barY + 15) {
                ballDirectionX = -1;
            }
            hitBrick();
            if (ballX > 93) {
                lives--;
                ballDirectionX = 0;
                if (lives == 0) {
                    MIDlet1.leaveGame();
                }
            }
        }
        if (ballDirectionX == 0) {
            // The waiting ball rides on the middle of the bar's face.
            ballX = 86;
            ballY = barY + 6;
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Sprites">
        if (ballTouches(sprite1Hidden, sprite1X, sprite1Y)) {
            sprite1Hidden = true;
            sprite1Dying = true;
        }
        if (ballTouches(sprite2Hidden, sprite2X, sprite2Y)) {
            sprite2Hidden = true;
            sprite2Dying = true;
        }
        if (ballTouches(sprite3Hidden, sprite3X, sprite3Y)) {
            sprite3Hidden = true;
            sprite3Dying = true;
        }
        // Shown sprites move up and down in the open field between the bricks and the bar and step
        // through their shapes; a sprite whose death paint has ended comes back at its start.
        if (!sprite1Hidden) {
            sprite1Y = moveSprite(0, sprite1Y);
            sprite1Shape = (sprite1Shape + 1) % 5;
        } else if (!sprite1Dying) {
            sprite1X = 64;
            sprite1Y = 10;
            sprite1Hidden = false;
        }
        if (!sprite2Hidden) {
            sprite2Y = moveSprite(1, sprite2Y);
            sprite2Shape = (sprite2Shape + 1) % 6;
        } else if (!sprite2Dying) {
            sprite2X = 70;
            sprite2Y = 46;
            sprite2Hidden = false;
        }
        if (!sprite3Hidden) {
            sprite3Y = moveSprite(2, sprite3Y);
            sprite3Shape = (sprite3Shape + 1) % 2;
        } else if (!sprite3Dying) {
            sprite3X = 76;
            sprite3Y = 28;
            sprite3Hidden = false;
        }
        //</editor-fold>
    }

    /**
     * Whether the moving ball touches the shown sprite at x, y; if so, the ball turns back
     */
    private boolean ballTouches(boolean hidden, int x, int y) {
        if (hidden || ballDirectionX == 0 || Math.abs(ballX - x) > 4
                || Math.abs(ballY + 1 - y) > 4) {
            return false;
        }
        ballDirectionX = -ballDirectionX;
        return true;
    }

    /**
     * The next y of sprite i, its step turned at the field's top and bottom
     */
    private int moveSprite(int i, int y) {
        if (y + spriteSteps[i] < 2 || y + spriteSteps[i] > 53) {
            spriteSteps[i] = -spriteSteps[i];
        }
        return y + spriteSteps[i];
    }

    /**
     * Hand the standing brick that the ball's middle enters to a free hit slot, and turn the ball
     * back
     */
    private void hitBrick() {
        int column = (ballX - 30) / 5;
        int row = (ballY + 1 - 8) / 4;
        if (ballX < 30 || ballY + 1 < 8 || column > 5 || row > 9 || !bricks[column][row]
                || hit1Active && hit2Active) {
            return;
        }
        bricks[column][row] = false;
        int cellX = 30 + column * 5;
        int cellY = 8 + row * 4;
        if (!hit1Active) {
            hit1X = cellX;
            hit1Y = cellY;
            hit1Active = true;
        } else {
            hit2X = cellX;
            hit2Y = cellY;
            hit2Active = true;
        }
        ballDirectionX = -ballDirectionX;
        if (soundOn) {
            try {
                Manager.playTone(84, 40, 80);
            } catch (MediaException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * override the paint method
     */
    protected void paint(Graphics g) {
        DirectGraphics dg = DirectUtils.getDirectGraphics(g);
        //<editor-fold defaultstate="collapsed" desc="Explosions for brick hits">
        if (hit1Active) {
            // The dust image stays for three repaints. When hitTimer1 reaches 3, the brick is
            // scored, blanked and counted off.
            hitTimer1++;
            backGraphics.drawImage(dustImage, hit1X, hit1Y, Graphics.TOP | Graphics.LEFT);
            if (hitTimer1 > 2) {
                hitTimer1 = 0;
                score = score + 10;
                hit1Active = false;
                // Blanks the 5 by 4 brick cell in the back buffer with the white set in
                // loadImages.
                backGraphics.fillRect(hit1X, hit1Y, 5, 4);
                bricksLeft--;
                // Each slot checks for zero right after its own decrement, so clearing the last
                // two bricks in the same frame still trips exactly once.
                if (bricksLeft == 0) {
                    level++;
                    levelCleared = true;
                }
            }
        }
        // Same three-repaint cycle for a second hit slot, which lets two bricks break at the same
        // time.
        if (hit2Active) {
            hitTimer2++;
            backGraphics.drawImage(dustImage, hit2X, hit2Y, Graphics.TOP | Graphics.LEFT);
            if (hitTimer2 > 2) {
                hitTimer2 = 0;
                score = score + 10;
                hit2Active = false;
                backGraphics.fillRect(hit2X, hit2Y, 5, 4);
                bricksLeft--;
                if (bricksLeft == 0) {
                    level++;
                    levelCleared = true;
                }
            }
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Draw BackBuffer">
        g.drawImage(backBuffer, 0, 0, Graphics.TOP | Graphics.LEFT);
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Draw Sound Button">
        if (!soundOn) {
            // Drawn only while sound is off, on top of the back buffer copy.
            g.drawImage(soundImage, 52, 5, Graphics.TOP | Graphics.LEFT);
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Draw the Bar">
        dg.drawPixels(barPixels, true, 0, 5, 89, barY, 5, 15, 0,
                DirectGraphics.TYPE_USHORT_4444_ARGB);
        //</editor-fold>    
        //<editor-fold defaultstate="collapsed" desc="Draw The Ball">
        dg.drawPixels(ballPixels, true, 0, 5, ballX - 2, ballY - 1, 5, 5, 0,
                DirectGraphics.TYPE_USHORT_4444_ARGB);
        //</editor-fold>    
        //<editor-fold defaultstate="collapsed" desc="Draw The Sprites">
        //<editor-fold defaultstate="collapsed" desc="Sprite 1">
        if (sprite1Hidden == false) {
            // The bar is drawn at a fixed x of 89. The ball is drawn 2 left of and 1 above
            // ballX, ballY. Each sprite's top-left is 2 left of and 2 above its position.
            dg.drawPixels(spritePixels[sprite1Shape], true, 0, 5, sprite1X - 2, sprite1Y - 2, 5, 6, 0,
                    DirectGraphics.TYPE_USHORT_4444_ARGB);
        }
        if (sprite1Dying) {
            // The death animation lasts 8 repaints: frames 1 to 3 show dieImage and frames 4 to 8
            // show dieImage2. After the 8th, the counter returns to 0. Both images sit 3 left of
            // and 3 above the position.
            sprite1DyingFrame++;
            if (sprite1DyingFrame < 4) {
                g.drawImage(dieImage, sprite1X - 3, sprite1Y - 3, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(dieImage2, sprite1X - 3, sprite1Y - 3, Graphics.TOP | Graphics.LEFT);
            }
            if (sprite1DyingFrame > 7) {
                sprite1DyingFrame = 0;
                sprite1Dying = false;
            }
        }
        //</editor-fold>   
        //<editor-fold defaultstate="collapsed" desc="Sprite 2">
        if (sprite2Hidden == false) {
            // Sprite 2 rows start at 5, so sprite2Shape 0 to 5 stays inside the 5 by 6 block.
            dg.drawPixels(spritePixels[5 + sprite2Shape], true, 0, 5, sprite2X - 2, sprite2Y - 2, 5, 6, 0,
                    DirectGraphics.TYPE_USHORT_4444_ARGB);
        }
        if (sprite2Dying) {
            sprite2DyingFrame++;
            if (sprite2DyingFrame < 4) {
                g.drawImage(dieImage, sprite2X - 3, sprite2Y - 3, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(dieImage2, sprite2X - 3, sprite2Y - 3, Graphics.TOP | Graphics.LEFT);
            }
            if (sprite2DyingFrame > 7) {
                sprite2DyingFrame = 0;
                sprite2Dying = false;
            }
        }
        //</editor-fold>   
        //<editor-fold defaultstate="collapsed" desc="Sprite 3">
        if (sprite3Hidden == false) {
            // Rows 11 and 12 are 6 wide, hence the scan length and width of 6. sprite3Shape must be
            // 0 or 1.
            dg.drawPixels(spritePixels[11 + sprite3Shape], true, 0, 6, sprite3X - 2, sprite3Y - 2, 6, 6, 0,
                    DirectGraphics.TYPE_USHORT_4444_ARGB);
        }
        // Same 8-repaint death sequence as sprite 1.
        if (sprite3Dying) {
            sprite3DyingFrame++;
            if (sprite3DyingFrame < 4) {
                g.drawImage(dieImage, sprite3X - 3, sprite3Y - 3, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(dieImage2, sprite3X - 3, sprite3Y - 3, Graphics.TOP | Graphics.LEFT);
            }
            if (sprite3DyingFrame > 7) {
                sprite3DyingFrame = 0;
                sprite3Dying = false;
            }
        }
        //</editor-fold>
        //</editor-fold>    
        //<editor-fold defaultstate="collapsed" desc="Draw The Board">
        g.drawImage(boardImage, 8, 57, Graphics.TOP | Graphics.LEFT);
        //</editor-fold>    
        //<editor-fold defaultstate="collapsed" desc="Draw The Score">
        g.drawImage(digitImages[0], 77, 58, Graphics.TOP | Graphics.LEFT);
        // Scores grow by 10 in paint, so the units place is drawn as a fixed 0. Each line extracts
        // one digit: for score 1230, 1230/10 - 1230/100*10 = 123 - 120 = 3 tens. Digits above the
        // fifth are not shown.
        g.drawImage(digitImages[score / 10 - score / 100 * 10], 72, 58, Graphics.TOP | Graphics.LEFT);
        g.drawImage(digitImages[score / 100 - score / 1000 * 10], 67, 58, Graphics.TOP | Graphics.LEFT);
        g.drawImage(digitImages[score / 1000 - score / 10000 * 10], 62, 58, Graphics.TOP | Graphics.LEFT);
        g.drawImage(digitImages[score / 10000 - score / 100000 * 10], 57, 58, Graphics.TOP | Graphics.LEFT);
        //</editor-fold>  
        //<editor-fold defaultstate="collapsed" desc="Draw Lives">
        g.drawImage(digitImages[lives], 41, 58, Graphics.TOP | Graphics.LEFT);
        //</editor-fold>  
        //<editor-fold defaultstate="collapsed" desc="Draw Level">
        g.drawImage(digitImages[level / 10 - level / 100 * 10], 18, 58, Graphics.TOP | Graphics.LEFT);
        // Two level digits: level 12 gives 12/10 - 12/100*10 = 1 and 12 - 10 = 2. From 100 up,
        // only the last two digits show. The lives image above needs lives between 0 and 9.
        g.drawImage(digitImages[level - level / 10 * 10], 23, 58, Graphics.TOP | Graphics.LEFT);
        //</editor-fold>

        if (paused) {
            // Overlay only; the hit and death counters above still advance while paused.
            g.drawImage(pauseImage, 28, 25, Graphics.TOP | Graphics.LEFT);
        }
    }
}
