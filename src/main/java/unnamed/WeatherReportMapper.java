/*
 * Maps a WeatherReportEntity into CompanionHolder results, each either a ValueWrapper3 holding a
 * model or a failure. A required field that is null throws ParseException, which the same method
 * catches and turns into DelegatingContext1.failure. mapArticle combines the title, the parsed
 * pubdate, the paragraphs, mapCreator and mapImage. mapDescription pairs the description with the
 * article from mapArticle. Only mapArticle and mapDescription are instance methods, because the
 * article path needs the DateParser.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.util.List;

import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportEntity;

public final class WeatherReportMapper {
    public static final MapperCompanion Companion = new MapperCompanion();
    public final DateParser dateParser;

    public WeatherReportMapper(DateParser dateParser) {
        dateParser.getClass();
        this.dateParser = dateParser;
    }

    public static CompanionHolder mapImage(WeatherReportEntity weatherReportEntity) {
        // image is checked before imageName, and the first null one ends mapping with a failure.
        try {
            String image = weatherReportEntity.getImage();
            if (image == null) {
                throw new ParseException(new NullPointerException());
            }
            String imageName = weatherReportEntity.getImageName();
            if (imageName == null) {
                throw new ParseException(new NullPointerException());
            }
            return new ValueWrapper3(new ImageInfo(image, imageName));
        } catch (ParseException e) {
            return DelegatingContext1.failure(e.error);
        }
    }

    public final CompanionHolder mapDescription(WeatherReportEntity entity) {
        entity.getClass();
        try {
            String description = entity.getDescription();
            if (description == null) {
                throw new ParseException(new NullPointerException());
            }
            // The article result is unwrapped through ResultUtils.getValue instead of the Failure2
            // and ValueWrapper3 checks that mapArticle uses for its parts.
            ArticleInfo articleInfo = (ArticleInfo) ResultUtils.getValue(mapArticle(entity));
            return new ValueWrapper3(new DescriptionInfo(description, articleInfo));
        } catch (ParseException e) {
            return DelegatingContext1.failure(e.error);
        }
    }

    public static CompanionHolder mapCreator(WeatherReportEntity weatherReportEntity) {
        // The three creator fields are checked in order: creator, creatorsummary,
        // creatorimageMedium.
        try {
            String creator = weatherReportEntity.getCreator();
            if (creator == null) {
                throw new ParseException(new NullPointerException());
            }
            String creatorsummary = weatherReportEntity.getCreatorsummary();
            if (creatorsummary == null) {
                throw new ParseException(new NullPointerException());
            }
            String creatorimageMedium = weatherReportEntity.getCreatorimageMedium();
            if (creatorimageMedium == null) {
                throw new ParseException(new NullPointerException());
            }
            return new ValueWrapper3(new CreatorInfo(creator, creatorsummary, creatorimageMedium));
        } catch (ParseException e) {
            return DelegatingContext1.failure(e.error);
        }
    }

    public final CompanionHolder mapArticle(WeatherReportEntity entity) {
        try {
            String title = entity.getTitle();
            if (title == null) {
                throw new ParseException(new NullPointerException());
            }
            DateParser dateParser = this.dateParser;
            String pubdate = entity.getPubdate();
            if (pubdate == null) {
                throw new ParseException(new NullPointerException());
            }
            // The pubdate is parsed with 2.0f passed to the parser. A Failure2 result is returned
            // as it is, and any result other than ValueWrapper3 throws
            // UnexpectedStateException(10).
            CompanionHolder parseDateTime = dateParser.parse(pubdate, 2.0f);
            if (parseDateTime instanceof Failure2) {
                return (Failure2) parseDateTime;
            }
            if (!(parseDateTime instanceof ValueWrapper3)) {
                throw new UnexpectedStateException(10);
            }
            ValueWrapper3 valueWrapper3 = (ValueWrapper3) parseDateTime;
            OffsetDateTime offsetDateTime = (OffsetDateTime) valueWrapper3.value;
            List<String> paragraphs = entity.getParagraphs();
            // Paragraphs are checked only after the date parses, so a bad date is reported first.
            if (paragraphs == null) {
                throw new ParseException(new NullPointerException());
            }
            // A creator failure is returned the same way as a date failure, while the image result
            // is unwrapped with getValue.
            CompanionHolder mapCreator = mapCreator(entity);
            if (mapCreator instanceof Failure2) {
                return (Failure2) mapCreator;
            }
            if (!(mapCreator instanceof ValueWrapper3)) {
                throw new UnexpectedStateException(10);
            }
            CreatorInfo creatorInfo = (CreatorInfo) ((ValueWrapper3) mapCreator).value;
            ImageInfo imageInfo = (ImageInfo) ResultUtils.getValue(mapImage(entity));
            return new ValueWrapper3(new ArticleInfo(title, offsetDateTime, paragraphs, creatorInfo, imageInfo));
        } catch (ParseException e) {
            return DelegatingContext1.failure(e.error);
        }
    }
}
