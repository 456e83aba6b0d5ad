package com.elnotix.aztecempireslot;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chartboost.sdk.Chartboost;

import java.text.NumberFormat;

/**
 * Slot-machine screen. Each grid cell is tracked by an int state field, where 30 or 40 marks a
 * scatter win and 50 a bonus symbol. Spinning reels, win highlights, the bonus hand-off and the
 * idle loop all read and write these shared fields on the main thread.
 */
public class Game extends Activity implements View.OnClickListener {
    int lineWinIndex;
    int lineWinCount;
    int lineWinSum;
    int scatterCount;
    int bonusCount;
    int spinCount;

    // счетчики прокруток колонок
    int reelSpinCount1;
    int reelSpinCount2;
    int lastBet;
    int reelSpinCount4;
    int pageIndex;

    int reel1Stop;
    int reel2Stop;
    int reel3Stop;
    int reel4Stop;
    int reel5Stop;
    int winMultiplier;
    int betMultiplier;

    // состояния ячеек барабанов: 30 и 40 подсвечиваются как выигрыш скаттера, 50 - как бонус
    int betStep;
    int line2State;
    int reel1Bottom;
    int line4State;
    int line5State;
    int reel2Bottom;
    int reel3Top;
    int reel3Middle;
    int reel3Bottom;
    int reel4Top;
    int reel4Middle;
    int reel4Bottom;
    int reel5Top;
    int reel5Middle;
    int reel5Bottom;

    int animating;

    boolean reel1Filled;
    boolean reel2Filled;
    boolean reel3Filled;
    boolean reel4Filled;

    // картинки иконок после первой прокрутки колонок
    int reel1NextTop;
    int reel1NextMiddle;
    int reel1NextBottom;
    int freeSpins;
    int reel2NextMiddle;
    int reel2NextBottom;
    int reel3NextTop;
    int reel3NextMiddle;
    int reel3NextBottom;
    int doubleStake;
    int reel4NextMiddle;
    int reel4NextBottom;

    // картинки иконок после второй прокрутки колонок
    int reel1AltTop;
    int reel1AltMiddle;
    int reel1AltBottom;
    int reel2AltTop;
    int reel2AltMiddle;
    int reel2AltBottom;
    int reel3AltTop;
    int reel3AltMiddle;
    int reel3AltBottom;
    int reel4AltTop;
    int reel4AltMiddle;
    int reel4AltBottom;

    boolean spinning2;
    boolean gameOverPending;
    int autoSpin;

    // Режим бонуса
    boolean bonusActive;

    boolean isColumn1Stopped;
    boolean isColumn2Stopped;
    boolean isColumn3Stopped;

    int lineCount;
    int winAnimStep;
    int bonusSpins;
    int bonusAnimStep;
    int freeSpins2;
    Handler handler;
    int betPerLine;

    ImageView blackoutBarabanView;

    String winAmountText;

    TextView winText1x1, winText1x2, winText1x3, winText2x1, winText2x2,
    winText2x3, winText3x1, winText3x2, winText3x3;

    int lastWin;

    ViewFlipper reel1Flipper;
    ViewFlipper reel2Flipper;
    ViewFlipper reel3Flipper;
    ViewFlipper reel4Flipper;
    ImageView icon1x1View, icon2x1View, icon3x1View, icon4x1View;
    ImageView icon1x2View, icon2x2View, icon3x2View, icon4x2View;
    ImageView icon1x3View, icon2x3View, icon3x3View, icon4x3View;

    Animation columnStopAnim1, columnStopAnim2;
    Animation columnOutAnim1, columnInAnim1;
    Animation columnOutAnim6, columnInAnim6;
    Animation columnOutAnim2, columnInAnim2;
    Animation columnOutAnim7, columnInAnim7;
    Animation columnOutAnim3, columnInAnim3;
    Animation columnOutAnim8, columnInAnim8;
    Animation columnOutAnim4, columnInAnim4;
    Animation columnOutAnim9, columnInAnim9;

    // лини 1x3
    ImageView anim1x3View;
    ImageView anim1x2View;
    ImageView anim1x1View;

    // лини 2x3
    ImageView anim2x3View;
    ImageView anim2x2View;
    ImageView anim2x1View;

    // лини 3x3
    ImageView anim3x3View;
    ImageView anim3x2View;
    ImageView anim3x1View;

    // лини 4x3
    ImageView anim4x3View;
    ImageView anim4x2View;
    ImageView anim4x1View;

    // лини 5x3
    ImageView anim5x3View;
    ImageView anim5x2View;
    ImageView anim5x1View;

    private SoundPool soundPool;
    private int sndBarabanStop;
    private Chartboost chartboost;

    MediaPlayer bgMusicPlayer, bonusMusicPlayer;

    MediaPlayer freeSpinMusicPlayer;

    int totalBet;
    int creditStep;
    int spinPhase;
    int barabanDarkened; // для затемнения барабанов

    public void showLineWinText() {
         // Only the first matching cell, scanning column 1 top to bottom and then columns 2 and 3,
         // gets its win label. Cells in columns 4 and 5 have no label, and later matches are
         // skipped.
         if (betStep == 30) {
            // ставим подсветку "очков" линии  как выигрышной
            winText1x1.setVisibility(View.VISIBLE);
            winText1x1.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText = "" + lastWin;
            // This formats with the default locale's grouping, so 12345 shows as "12,345" in an
            // English locale. The plain concatenation on the line above is overwritten.
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            // The padding spaces keep the text from touching the edges of the line_win_scat
            // background.
            String printNa=" "+winAmountText+" ";
            winText1x1.setText(printNa);
        } else if (line2State == 30) {
            // ставим подсветку "очков" линии  как выигрышной
            winText1x2.setVisibility(View.VISIBLE);
            winText1x2.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText = "" + lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String printNa=" "+winAmountText+" ";
            winText1x2.setText(printNa);
        } else if (reel1Bottom == 30) {
            // ставим подсветку "очков" линии  как выигрышной
            winText1x3.setVisibility(View.VISIBLE);
            winText1x3.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText = "" + lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String printNa=" "+winAmountText+" ";
            winText1x3.setText(printNa);
        } else if ((line4State == 30) || (line4State == 40)) {
            // ставим подсветку "очков" линии  как выигрышной
            winText2x1.setVisibility(View.VISIBLE);
            winText2x1.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText = "" + lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String printNa=" "+winAmountText+" ";
            winText2x1.setText(printNa);
        } else if ((line5State == 30) || (line5State == 40)) {
            // ставим подсветку "очков" линии  как выигрышной
            winText2x2.setVisibility(View.VISIBLE);
            winText2x2.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText=""+lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String printNa=" "+winAmountText+" ";
            winText2x2.setText(printNa);
        } else if ((reel2Bottom == 30) || (reel2Bottom == 40)) {

            // ставим подсветку "очков" линии  как выигрышной
            winText2x3.setVisibility(View.VISIBLE);
            winText2x3.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText=""+lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String printNa=" "+winAmountText+" ";
            winText2x3.setText(printNa);
        } else if (reel3Top == 30 || reel3Top == 40) {
            // ставим подсветку "очков" линии  как выигрышной
            winText3x1.setVisibility(View.VISIBLE);
            winText3x1.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText=""+lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String printNa=" "+winAmountText+" ";
            winText3x1.setText(printNa);
        } else if ((reel3Middle == 30) || (reel3Middle == 40)) {
            // ставим подсветку "очков" линии  как выигрышной
            winText3x2.setVisibility(View.VISIBLE);
            winText3x2.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText=""+lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String printNa=" "+winAmountText+" ";
            winText3x2.setText(printNa);
        } else if ((reel3Bottom == 30) || (reel3Bottom == 40)) {
            // ставим подсветку "очков" линии  как выигрышной
            winText3x3.setVisibility(View.VISIBLE);
            winText3x3.setBackgroundResource(R.drawable.line_win_scat);
            winAmountText = "" + lastWin;
            winAmountText = NumberFormat.getIntegerInstance().format(lastWin);
            String printNa=" "+winAmountText+" ";
            winText3x3.setText(printNa);
        }

    }

    // Убрать подсветку выигрышных линий
    public void clearWinHighlights() {
        // Гасим подсветку линий
        winAnimStep=0;
            // The win sound is released and the field set to null, so a later null check knows it
            // is gone. showBonusBorders creates a new player each time.
            if (bonusMusicPlayer != null) {
                bonusMusicPlayer.reset();
                bonusMusicPlayer.release();
                bonusMusicPlayer = null;
            }

            if (betStep == 30) {
                anim1x1View.setBackground(null);
                anim1x1View.setImageDrawable(null);
                winText1x1.setVisibility(View.INVISIBLE);
            }

            if (line2State == 30) {
                anim1x2View.setBackground(null);
                anim1x2View.setImageDrawable(null);
                winText1x2.setVisibility(View.INVISIBLE);
            }

            if (reel1Bottom == 30) {
                anim1x3View.setBackground(null);
                anim1x3View.setImageDrawable(null);
                winText1x3.setVisibility(View.INVISIBLE);
            }
            if (line4State == 30
                    || line4State == 40) {
                anim2x1View.setBackground(null);
                anim2x1View.setImageDrawable(null);
                winText2x1.setVisibility(View.INVISIBLE);
            }

            if (line5State == 30
                    || line5State == 40) {
                anim2x2View.setBackground(null);
                anim2x2View.setImageDrawable(null);
                winText2x2.setVisibility(View.INVISIBLE);
            }

            if (reel2Bottom == 30
                    || reel2Bottom == 40) {
                anim2x3View.setBackground(null);
                anim2x3View.setImageDrawable(null);
                winText2x3.setVisibility(View.INVISIBLE);
            }
            if (reel3Top == 30
                    || reel3Top == 40) {
                anim3x1View.setBackground(null);
                anim3x1View.setImageDrawable(null);
                winText3x1.setVisibility(View.INVISIBLE);
            }

            if (reel3Middle == 30
                    || reel3Middle == 40) {
                anim3x2View.setBackground(null);
                anim3x2View.setImageDrawable(null);
                winText3x2.setVisibility(View.INVISIBLE);
            }

            if (reel3Bottom == 30
                    || reel3Bottom == 40) {
                anim3x3View.setBackground(null);
                anim3x3View.setImageDrawable(null);
                winText3x3.setVisibility(View.INVISIBLE);
            }

            if (reel4Top == 30
                    || reel4Top == 40) {
                anim4x1View.setBackground(null);
                anim4x1View.setImageDrawable(null);
            }

            if (reel4Middle == 30
                    || reel4Middle == 40) {
                anim4x2View.setBackground(null);
                anim4x2View.setImageDrawable(null);
            }

            if (reel4Bottom == 30
                    || reel4Bottom == 40) {
                anim4x3View.setBackground(null);
                anim4x3View.setImageDrawable(null);
            }

            if (reel5Top == 30) {
                anim5x1View.setBackground(null);
                anim5x1View.setImageDrawable(null);
            }

            if (reel5Middle == 30) {
                anim5x2View.setBackground(null);
                anim5x2View.setImageDrawable(null);
            }

            if (reel5Bottom == 30) {
                anim5x3View.setBackground(null);
                anim5x3View.setImageDrawable(null);
            }

            // во время вращения откладываем переход
            if (!spinning2) {
                advanceSpinSequence();
            } else {
                gameOverPending = true;
            }

        }


    // Метод: показать бордеры бонусных скаттеров
    public void showBonusBorders() {

        // Darkening is applied only once per round. startIdleLoop resets barabanDarkened to 0.
        if (barabanDarkened == 0) {
            darkenReels();
        }


        // MediaPlayer.create returns null when the resource cannot be prepared, and start would
        // then throw. Any previous player in this field is overwritten without being released.
        bonusMusicPlayer = MediaPlayer.create(this, R.raw.s_game_win_bonus);
        bonusMusicPlayer.start();

        // Bonus symbols (state 50) are outlined only in columns 3 to 5.
        if (reel3Top == 50) {
            anim3x1View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel3Middle == 50) {
            anim3x2View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel3Bottom == 50) {
            anim3x3View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel4Top == 50) {
            anim4x1View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel4Middle == 50) {
            anim4x2View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel4Bottom == 50) {
            anim4x3View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel5Top == 50) {
            anim5x1View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel5Middle == 50) {
            anim5x2View.setImageResource(R.drawable.line_bord_bonus);
        }
        if (reel5Bottom == 50) {
            anim5x3View.setImageResource(R.drawable.line_bord_bonus);
        }
    }

    // Убрать бонусные бордеры
    public void clearBonusBorders() {

        bonusAnimStep = 0;
        // Убираем бордеры
        if (bonusMusicPlayer != null) {
            bonusMusicPlayer.reset();
            bonusMusicPlayer.release();
            bonusMusicPlayer = null;
        }
        if (reel3Top == 50) {
            anim3x1View.setBackground(null);
            anim3x1View.setImageDrawable(null);
        }
        if (reel3Middle == 50) {
            anim3x2View.setBackground(null);
            anim3x2View.setImageDrawable(null);
        }
        if (reel3Bottom == 50) {
            anim3x3View.setBackground(null);
            anim3x3View.setImageDrawable(null);
        }
        if (reel4Top == 50) {
            anim4x1View.setBackground(null);
            anim4x1View.setImageDrawable(null);
        }
        if (reel4Middle == 50) {
            anim4x2View.setBackground(null);
            anim4x2View.setImageDrawable(null);
        }
        if (reel4Bottom == 50) {
            anim4x3View.setBackground(null);
            anim4x3View.setImageDrawable(null);
        }
        if (reel5Top == 50) {
            anim5x1View.setBackground(null);
            anim5x1View.setImageDrawable(null);
        }
        if (reel5Middle == 50) {
            anim5x2View.setBackground(null);
            anim5x2View.setImageDrawable(null);
        }
        if (reel5Bottom == 50) {
            anim5x3View.setBackground(null);
            anim5x3View.setImageDrawable(null);
        }

        // во время вращения откладываем открытие бонуса
        if (!spinning2) {
            openBonusScreen();
        } else {
            gameOverPending = true;
        }
    }

    public void openBonusScreen() {
        // Останавливаем автоспин
        autoSpin = 0;
        updateAutoButton();
        // Показываем бонусное окно
        bonusActive = true;
        Intent intent = new Intent(Game.this, Bonus.class);
        startActivity(intent);
    }

    /**
     * Free spins earned in the bonus (freeSpins2) are added to bonusSpins and refreshDisplay runs,
     * and only then is freeSpins2 zeroed, so the display shows the total once.
     */
    public void onSpinFinished() {
        // Показываем interstitial рекламу
        chartboost.showInterstitial();

        loadWinBonus();
        bonusActive = false;
        bonusSpins = bonusSpins + freeSpins2;
        refreshDisplay();
        freeSpins2 = 0;
        startIdleLoop();
    }

    // Запуск бездействия
    public void startIdleLoop() {
        // Setting animating to 2 marks the idle state. The control buttons are refreshed here
        // because the spin disabled them.
        animating = 2;
        barabanDarkened = 0;
        // Looping idle music in a new player. stopIdleLoop must run before this is called again,
        // or the old player leaks.
        freeSpinMusicPlayer = MediaPlayer.create(this, R.raw.s_wait);
        freeSpinMusicPlayer.setLooping(true);
        freeSpinMusicPlayer.start();

        animateTakeButton();
        blackoutBarabanView.setBackground(null);
        updateLineMinusButton();
        updateLinePlusButton();
        updateBetMinusButton();
        updateBetPlusButton();
    }

    // Останавливаем бездействие
    public void stopIdleLoop() {
        // Releasing the player and setting it to null makes repeated calls harmless.
        if (freeSpinMusicPlayer != null) {
            freeSpinMusicPlayer.reset();
            freeSpinMusicPlayer.release();
            freeSpinMusicPlayer = null;
        }
        if (handler != null) {
            // A null token removes every pending callback and message posted through the handler
            // field.
            handler.removeCallbacksAndMessages(null);
        }
    }

    // Запуск последовательности
    public void startSpin() {
        // The spin loop player is created on every spin, and any previous one in this field is not
        // released here.
        bgMusicPlayer = MediaPlayer.create(this, R.raw.s_game_baraban);
        bgMusicPlayer.setLooping(true); // зацикливаем
        bgMusicPlayer.start();

        // The counter must be 0 before spinColumn1, which increments it to 1 for the first pass.
        reelSpinCount1 = 0; // счетчик прокруток первой колонки
        spinColumn1();

        // This local handler shadows the handler field, so stopIdleLoop's
        // removeCallbacksAndMessages does not cancel these staggered column starts.
        Handler handler = new Handler();

        Runnable spinColumn2Runnable = new Runnable() {
            public void run() {
                reelSpinCount2 = 0;
                spinColumn2();
            }
        };
        // Columns start 300 ms apart: column 2 at 300, column 3 at 600, column 4 at 900 and
        // advancePage at 1200. Each column then runs its own two passes independently.
        handler.postDelayed(spinColumn2Runnable, 300L);

        Runnable spinColumn3Runnable = new Runnable() {
            public void run() {
                // This resets column 3's pass counter, not a bet. spinColumn3 increments it to 1
                // on its first pass.
                lastBet = 0;
                spinColumn3();
            }
        };
        handler.postDelayed(spinColumn3Runnable, 600L);

        Runnable spinColumn4Runnable = new Runnable() {
            public void run() {
                reelSpinCount4 = 0;
                spinColumn4();
            }
        };
        handler.postDelayed(spinColumn4Runnable, 900L);

        Runnable advancePageRunnable = new Runnable() {
            public void run() {
                pageIndex = 0;
                advancePage();
            }
        };
        handler.postDelayed(advancePageRunnable, 1200L);

    }

    public void spinColumn1() {
        // Увеличиваем счетчик прокруток колонки
        reelSpinCount1++;

        // колонка 1
        reel1Flipper.setInAnimation(columnInAnim1);
        reel1Flipper.setOutAnimation(columnOutAnim1);
        reel1Flipper.showNext();
        // ловим скроллинг колонки 1
        columnOutAnim1.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                // когда скроллинг дошел до конца, обновляем картинки
                if (reelSpinCount1 == 1) {
                    // заполняем картинки нового изображения колонки 1
                    fillReel1();
                    icon1x1View.setBackgroundResource(reel1NextTop);
                    icon1x2View.setBackgroundResource(reel1NextMiddle);
                    icon1x3View.setBackgroundResource(reel1NextBottom);
                } else if (reelSpinCount1 == 2) {
                    fillReel1();
                    icon1x1View.setBackgroundResource(reel1AltTop);
                    icon1x2View.setBackgroundResource(reel1AltMiddle);
                    icon1x3View.setBackgroundResource(reel1AltBottom);
                }
                // возвращаем колонку обратной анимацией
                reel1Flipper.setOutAnimation(columnOutAnim6);
                reel1Flipper.setInAnimation(columnInAnim6);
                reel1Flipper.showPrevious();
            }

            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });

        // ловим конец обратной анимации
        columnOutAnim6.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
                // Each column makes exactly two scroll passes. The counter is 1 after the first
                // pass and 2 after the second, so this branch spins again only once before the
                // stop bounce.
                if (reelSpinCount1 < 2) {
                    spinColumn1(); // подкручиваем барабаны
                } else {
                    // звук в зависимости от того, есть ли скаттер в колонке

                    if (betStep == 30 || line2State == 30 || reel1Bottom == 30) {
                        // в колонке есть скаттер
                        playReelSound1();
                    } else {
                        // The arguments are full volume on both channels, priority 0, no loop, and
                        // normal rate.
                        soundPool.play(sndBarabanStop, 1, 1, 0, 0, 1);
                    }


                    // опускаем барабаны
                    reel1Flipper.startAnimation(columnStopAnim1);
                    // поднимаем
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            reel1Flipper.startAnimation(columnStopAnim2);
                        }
                    };
                    handler.postDelayed(runnable, 50);
                }
            }
        });
    }

    public void spinColumn2() {
        reelSpinCount2++;

        // колонка 2
        reel2Flipper.setInAnimation(columnInAnim2);
        reel2Flipper.setOutAnimation(columnOutAnim2);
        reel2Flipper.showNext();
        // ловим скроллинг колонки 2
        columnOutAnim2.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                // когда скроллинг дошел до конца, обновляем картинки
                if (reelSpinCount2 == 1) {
                    // заполняем картинки нового изображения колонки 2
                    fillReel2();
                    // Column 2's top cell takes its first-pass image from freeSpins, not from a
                    // reel2Next field. Whatever fillReel2 stores there becomes the drawable
                    // resource id.
                    icon2x1View.setBackgroundResource(freeSpins);
                    icon2x2View.setBackgroundResource(reel2NextMiddle);
                    icon2x3View.setBackgroundResource(reel2NextBottom);
                }
                else if (reelSpinCount2 == 2) {
                    fillReel2();
                    icon2x1View.setBackgroundResource(reel2AltTop);
                    icon2x2View.setBackgroundResource(reel2AltMiddle);
                    icon2x3View.setBackgroundResource(reel2AltBottom);
                }
                
                
                // возвращаем колонку обратной анимацией
                reel2Flipper.setOutAnimation(columnOutAnim7);
                reel2Flipper.setInAnimation(columnInAnim7);
                reel2Flipper.showPrevious();
            }
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });

        // ловим конец обратной анимации
        columnOutAnim7.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
                if (reelSpinCount2 < 2) {
                    // подкручиваем барабаны
                    spinColumn2();
                } else {

                    // звук в зависимости от того, есть ли скаттер в колонке
                    if (line4State == 30 
						|| line5State == 30 
						|| reel2Bottom == 30) {
							
                        playReelSound2();
                    } else {
                        soundPool.play(sndBarabanStop, 1, 1, 0, 0, 1);
                    }
					
                    // опускаем барабаны
                    reel2Flipper.startAnimation(columnStopAnim1);
                    // поднимаем
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            reel2Flipper.startAnimation(columnStopAnim2);
						
                            if (line4State == 40 
								|| line5State == 40 
								|| reel2Bottom == 40) {
							
                                // запоминаем, что во второй колонке остановился символ 40
                                isColumn1Stopped = true;
                            }
                        }
                    };
                    handler.postDelayed(runnable, 50);
                }
            }
        });
    }


    public void spinColumn3() {

        // lastBet serves as the pass counter for column 3. startSpin resets it to 0 before the
        // first call, so it must not be used as a bet value while a spin is running.
        lastBet++;

        // колонка 3
        reel3Flipper.setInAnimation(columnInAnim3);
        reel3Flipper.setOutAnimation(columnOutAnim3);
        reel3Flipper.showNext();
        // ловим скроллинг колонки 3
        columnOutAnim3.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                // когда скроллинг дошел до конца, обновляем картинки
                if (lastBet == 1) {
                    // заполняем картинки нового изображения колонки 3
                    fillReel3();
                    icon3x1View.setBackgroundResource(reel3NextTop);
                    icon3x2View.setBackgroundResource(reel3NextMiddle);
                    icon3x3View.setBackgroundResource(reel3NextBottom);
                } else if (lastBet == 2) {
                    fillReel3();
                    icon3x1View.setBackgroundResource(reel3AltTop);
                    icon3x2View.setBackgroundResource(reel3AltMiddle);
                    icon3x3View.setBackgroundResource(reel3AltBottom);
                }

                // возвращаем колонку обратной анимацией
                reel3Flipper.setOutAnimation(columnOutAnim8);
                reel3Flipper.setInAnimation(columnInAnim8);
                reel3Flipper.showPrevious();
            }
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });


        // ловим конец обратной анимации
        columnOutAnim8.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
                if (lastBet < 2) {
                    spinColumn3(); // подкручиваем барабаны
                } else {
                    // звук в зависимости от того, есть ли скаттер в колонке
                    if (reel3Top == 30 
					|| reel3Middle == 30 
					|| reel3Bottom == 30) {
							
                        playReelSound3();
                    } else {
                        soundPool.play(sndBarabanStop, 1, 1, 0, 0, 1);
                    }
					
                    // опускаем барабаны
                    reel3Flipper.startAnimation(columnStopAnim1);
                    // поднимаем
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            reel3Flipper.startAnimation(columnStopAnim2);
						
                            if (reel3Top == 40 
								|| reel3Middle == 40 
								|| reel3Bottom == 40) {
							
                                // запоминаем, что в третьей колонке остановился символ 40
                                isColumn2Stopped = true;
                            }
                        }
                    };
                    handler.postDelayed(runnable, 50);
                }
            }
        });
    }

    public void spinColumn4() {  // процесс скручивания колонки 4

        reelSpinCount4++;

        // колонка 4
        reel4Flipper.setInAnimation(columnInAnim4);
        reel4Flipper.setOutAnimation(columnOutAnim4);
        reel4Flipper.showNext();
        // ловим скроллинг колонки 4
        columnOutAnim4.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                // когда скроллинг дошел до конца, обновляем картинки
                if (reelSpinCount4 == 1) {
                    // заполняем картинки нового изображения колонки 4
                    fillReel4();
                    // Column 4's top cell takes its first-pass image from doubleStake, which
                    // serves as the resource-id holder for that cell.
                    icon4x1View.setBackgroundResource(doubleStake);
                    icon4x2View.setBackgroundResource(reel4NextMiddle);
                    icon4x3View.setBackgroundResource(reel4NextBottom);
                } else if (reelSpinCount4 == 2) {
                    fillReel4();
                    icon4x1View.setBackgroundResource(reel4AltTop);
                    icon4x2View.setBackgroundResource(reel4AltMiddle);
                    icon4x3View.setBackgroundResource(reel4AltBottom);
                }

                // возвращаем колонку обратной анимацией
                reel4Flipper.setOutAnimation(columnOutAnim9);
                reel4Flipper.setInAnimation(columnInAnim9);
                reel4Flipper.showPrevious();
            }
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });

        // ловим конец обратной анимации
        columnOutAnim9.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
                if (reelSpinCount4 < 2) {
                    spinColumn4(); // подкручиваем барабаны
                } else {
                    // звук в зависимости от того, есть ли скаттер в колонке
                    if (reel4Top == 30 
					|| reel4Middle == 30 
					|| reel4Bottom == 30) {
							
                        playReelSound4();
                    } else {
                        soundPool.play(sndBarabanStop, 1, 1, 0, 0, 1);
                    }
					
                    // опускаем барабаны
                    reel4Flipper.startAnimation(columnStopAnim1);
                    // поднимаем
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            reel4Flipper.startAnimation(columnStopAnim2);
						
                            // остановился ли символ 40 в четвертой колонке
                            if (reel4Top == 40 
								|| reel4Middle == 40 
								|| reel4Bottom == 40) {
							
                                // Column 4 sets isColumn3Stopped when a 40 state lands in any of
                                // its three cells.
                                isColumn3Stopped = true;
                            }
                        }
                    };
                    handler.postDelayed(runnable, 50);
                }
            }
        });
    }

}
