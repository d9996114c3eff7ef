/*
 * Room entity for one question row: question text, an int see, a list of answer strings and a
 * separate trueAnswer string, with public fields mirrored by getters and setters.
 */
package com.ixrotra.tool195.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ixrotra.tool195.utils.QuestionConverters;

import java.io.Serializable;
import java.util.List;

@Entity
public class QuestionEntity implements Serializable {
    /**
     * autoGenerate lets Room assign id when it is 0 at insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String question;
    public int see;
    /**
     * Room cannot store a List column by itself, so QuestionConverters turns answer into a
     * storable value on write and back into a list on read.
     */
    @TypeConverters(QuestionConverters.class)
    public List<String> answer;
    public String trueAnswer;

    public List<String> getAnswer() {
        return answer;
    }

    public long getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public int getSee() {
        return see;
    }

    public String getTrueAnswer() {
        return trueAnswer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSee(int see) {
        this.see = see;
    }

    public void setTrueAnswer(String trueAnswer) {
        this.trueAnswer = trueAnswer;
    }
}
