/*
 * Plain data record with key, title, content and score; the no-argument constructor leaves the
 * strings empty and the score at zero.
 */
package unnamed;

public final class Record {
	public String title = "";
	public String content = "";
	public double score = 0;
	public String key = "";
	
	public Record(){		
	}
	
	public Record(String key, String title, String content, double score){
		this.title = title;
		this.content = content;
		this.score = score;
		this.key = key;
	}
}
