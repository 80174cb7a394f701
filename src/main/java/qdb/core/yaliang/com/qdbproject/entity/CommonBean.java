package qdb.core.yaliang.com.qdbproject.entity;

import java.util.List;

/**
 * Reply envelope of every backend method: results is the row count, rows the records, statuscode
 * the outcome of a change (greater than 0 on success), errinfo and message the texts to show.
 */
public class CommonBean<T> {

    private int results;
    private List<T> rows;
    private String errinfo;
    private int statuscode;
    private String message;

    public int getResults() {
        return results;
    }

    public void setResults(int results) {
        this.results = results;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public String getErrinfo() {
        return errinfo;
    }

    public void setErrinfo(String errinfo) {
        this.errinfo = errinfo;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
