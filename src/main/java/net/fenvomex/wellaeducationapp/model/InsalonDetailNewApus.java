/*
 * Wraps the two lists of one JSON payload under the keys "Header" and "Line", with each Line entry
 * bound to the Line class.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Header",
    "Line"
})
public class InsalonDetailNewApus {

    // Both lists start null and stay null when their key is absent, so callers must null-check the
    // getters, and NON_NULL then omits the key on output.
    @JsonProperty("Header")
    private List<Header> header = null;
    @JsonProperty("Line")
    private List<Line> line = null;

    @JsonProperty("Header")
    public List<Header> getHeader() {
        return header;
    }

    @JsonProperty("Header")
    public void setHeader(List<Header> header) {
        this.header = header;
    }

    @JsonProperty("Line")
    public List<Line> getLine() {
        return line;
    }

    @JsonProperty("Line")
    public void setLine(List<Line> line) {
        this.line = line;
    }

}
