package com.elvato.bangla_to_arabic_learning_app;

/**
 * One phrase entry. voice holds a raw resource id used for playback. english and sinhala hold the
 * two display texts.
 */
public class Audio {

    private String english;
    private String sinhala;
    private int voice;

    public Audio(String english, String sinhala, int voice) {
        this.english = english;
        this.sinhala = sinhala;
        this.voice = voice;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getSinhala() {
        return sinhala;
    }

    public void setSinhala(String sinhala) {
        this.sinhala = sinhala;
    }

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }
}
